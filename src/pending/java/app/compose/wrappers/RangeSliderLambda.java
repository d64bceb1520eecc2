/*
 * Binds a RangeSliderState so that a Function1 can forward its one argument, together with that
 * state, to one of three calls chosen by classId.
 */
package app.compose.wrappers;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class RangeSliderLambda implements Function1 {
    // Selects which call invoke() makes.
    public final int classId;
    public final RangeSliderState rangeSliderState;

    public RangeSliderLambda(RangeSliderState rangeSliderState, int i) {
        this.classId = i;
        this.rangeSliderState = rangeSliderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        RangeSliderState rangeSliderState = this.rangeSliderState;
        switch (i) {
            case 0:
                // classId 0 expects a Boolean argument and unboxes it, while the other branches
                // expect an IntSize, so the argument type has to match the chosen classId.
                return RangeSliderState.a(rangeSliderState, ((Boolean) obj).booleanValue());
            case 1:
                return SliderKt.l(rangeSliderState, (IntSize) obj);
            default:
                return SliderKt.q(rangeSliderState, (IntSize) obj);
        }
    }
}
