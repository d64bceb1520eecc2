/*
 * A Function1 that captures a Transition and, given a DisposableEffectScope, forwards both to
 * TransitionKt.e when which is 0 or to TransitionKt.g for any other value.
 */
package app.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class TransitionEffectLambda implements Function1 {
    public final int which;
    public final Transition transition;

    public TransitionEffectLambda(Transition transition, int i) {
        this.which = i;
        this.transition = transition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                // The argument must be a DisposableEffectScope, or the cast throws
                // ClassCastException.
                return TransitionKt.e(this.transition, (DisposableEffectScope) obj);
            default:
                return TransitionKt.g(this.transition, (DisposableEffectScope) obj);
        }
    }
}
