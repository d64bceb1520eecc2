/*
 * Captures an enabled flag, a RangeSliderState and a value range. Given a
 * SemanticsPropertyReceiver, it passes all three plus the receiver to SliderKt.f for kind 0 or to
 * SliderKt.d for any other kind, and returns that result.
 */
package app.compose.wrappers;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RangeSliderSemanticsLambda implements Function1 {
    // Selects which of the shared call sites this instance forwards to.
    public final int kind;
    public final boolean enabled;
    public final ClosedFloatingPointRange range;
    public final RangeSliderState state;

    /**
     * The parameters come in the order enabled, state, range, and invoke keeps that order for both
     * targets.
     */
    public RangeSliderSemanticsLambda(boolean enabled, RangeSliderState state, ClosedFloatingPointRange range, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = state;
        this.range = range;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                return SliderKt.f(this.enabled, this.state, this.range, (SemanticsPropertyReceiver) receiver);
            default:
                return SliderKt.d(this.enabled, this.state, this.range, (SemanticsPropertyReceiver) receiver);
        }
    }
}
