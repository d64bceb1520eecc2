/*
 * Records the arguments of either a CheckboxKt call or a SliderKt call and replays them when
 * invoked with a Composer and a boxed Integer. The first constructor (classId 0) stores a
 * ToggleableState, a CheckboxColors and two Stroke values. The second (classId 1) stores a
 * SliderState, a MutableInteractionSource and two Function3 values in the same Object fields.
 * invoke() casts those fields back per branch and passes changedFlags through unchanged; neither
 * target receives a second flag mask.
 */
package app.compose.wrappers;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CheckboxSliderLambda implements Function2 {
    // Selects which call invoke() makes; the Object fields hold different types per classId.
    public final int classId;
    public final int changedFlags;
    public final Modifier modifier;
    public final Object state;
    /**
     * The boolean is passed first to CheckboxKt.e but third to SliderKt.n, following each
     * constructor's own argument order.
     */
    public final boolean flag;
    public final Object secondary;
    public final Object firstDecoration;
    public final Object secondDecoration;

    public CheckboxSliderLambda(boolean z, ToggleableState toggleableState, Modifier modifier, CheckboxColors checkboxColors, Stroke stroke, Stroke stroke2, int i) {
        this.classId = 0;
        this.flag = z;
        this.state = toggleableState;
        this.modifier = modifier;
        this.secondary = checkboxColors;
        this.firstDecoration = stroke;
        this.secondDecoration = stroke2;
        this.changedFlags = i;
    }

    public CheckboxSliderLambda(Modifier modifier, SliderState sliderState, boolean z, MutableInteractionSource mutableInteractionSource, Function3 function3, Function3 function32, int i) {
        this.classId = 1;
        this.modifier = modifier;
        this.state = sliderState;
        this.flag = z;
        this.secondary = mutableInteractionSource;
        this.firstDecoration = function3;
        this.secondDecoration = function32;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Object obj3 = this.secondDecoration;
        Object obj4 = this.firstDecoration;
        Object obj5 = this.secondary;
        int i2 = this.changedFlags;
        boolean z = this.flag;
        Modifier modifier = this.modifier;
        switch (i) {
            case 0:
                // This line reads this.flag directly rather than the local z, but both hold the
                // same value, so the call is the same.
                return CheckboxKt.e(this.flag, (ToggleableState) this.state, modifier, (CheckboxColors) obj5, (Stroke) obj4, (Stroke) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Every classId other than 0 ends here, and state must then hold a SliderState,
                // which only the second constructor stores.
                return SliderKt.n(modifier, (SliderState) this.state, z, (MutableInteractionSource) obj5, (Function3) obj4, (Function3) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
