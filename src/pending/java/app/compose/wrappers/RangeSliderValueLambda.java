/*
 * Given a Float, unboxes it and passes it with the stored range and RangeSliderState to SliderKt.s
 * for kind 0 or SliderKt.j for other kinds. It returns that method's boolean result boxed.
 */
package app.compose.wrappers;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RangeSliderValueLambda implements Function1 {
    // Selects which of the shared call sites this instance forwards to.
    public final int kind;
    public final ClosedFloatingPointRange range;
    public final RangeSliderState state;

    public RangeSliderValueLambda(ClosedFloatingPointRange range, RangeSliderState state, int kind) {
        this.kind = kind;
        this.range = range;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int kind = this.kind;
        // A null input throws NullPointerException here, and a non-Float input throws
        // ClassCastException, before either target is reached.
        float value = (Float) input;
        if (kind == 0) {
            return Boolean.valueOf(SliderKt.s(this.range, this.state, value));
        }
        return Boolean.valueOf(SliderKt.j(this.range, this.state, value));
    }
}
