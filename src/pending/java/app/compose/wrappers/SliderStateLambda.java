/*
 * Binds a SliderState so that a Function1 can forward its argument to SliderKt.o when classId is
 * 0, or to SliderKt.r for any other value.
 */
package app.compose.wrappers;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class SliderStateLambda implements Function1 {
    // Selects which call invoke() makes.
    public final int classId;
    public final SliderState sliderState;

    public SliderStateLambda(SliderState sliderState, int i) {
        this.classId = i;
        this.sliderState = sliderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        SliderState sliderState = this.sliderState;
        switch (i) {
            case 0:
                return SliderKt.o(sliderState, (IntSize) obj);
            default:
                // This branch unboxes the argument as a Float, while classId 0 expects an IntSize,
                // so the argument type must match classId.
                return SliderKt.r(sliderState, ((Float) obj).floatValue());
        }
    }
}
