/*
 * A Function0 that holds an AnimationState and, each time it is invoked, passes it to one of two
 * SuspendAnimationKt functions chosen by which.
 */
package app.animation;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.jvm.functions.Function0;

public final class AnimationStateLambda implements Function0 {
    public final int which;
    public final AnimationState state;

    public AnimationStateLambda(AnimationState animationState, int i) {
        this.which = i;
        this.state = animationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects d; every other value, negative ones included, selects i.
        switch (this.which) {
            case 0:
                return SuspendAnimationKt.d(this.state);
            default:
                return SuspendAnimationKt.i(this.state);
        }
    }
}
