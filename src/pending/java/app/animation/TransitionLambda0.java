/*
 * A Function0 capturing a Transition; invoke hands it to Transition.c when which is 0 and to
 * Transition.d for every other value, taking no arguments from the caller.
 */
package app.animation;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionLambda0 implements Function0 {
    public final int which;
    public final Transition transition;

    public TransitionLambda0(Transition transition, int i) {
        this.which = i;
        this.transition = transition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return Transition.c(this.transition);
            default:
                return Transition.d(this.transition);
        }
    }
}
