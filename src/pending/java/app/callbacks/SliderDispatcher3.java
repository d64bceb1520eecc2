/*
 * Gives the slider code one Function3 that captures an interaction source, slider colors and a
 * packed long. When invoked, it passes them with the slider state, composer and changed flags to
 * one of three SliderKt targets picked by caseIndex.
 */
package app.callbacks;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import ua.tortevio.core.ui.compose.SliderKt;

@SuppressWarnings({"NullableProblems", "rawtypes"})
public final class SliderDispatcher3 implements Function3 {
    public final int caseIndex;
    public final MutableInteractionSource interactionSource;
    public final SliderColors colors;
    // Passed to all three targets unchanged; nothing here reads or splits it.
    public final long packedValue;

    public SliderDispatcher3(MutableInteractionSource interactionSource, SliderColors colors, long packedValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.packedValue = packedValue;
    }

    @Override
    public final Object invoke(Object state, Object composer, Object changed) {
        switch (caseIndex) {
            case 0:
                return SliderKt.a(interactionSource, colors, packedValue, (SliderState) state, (Composer) composer, (Integer) changed);
            // Case 1 and the default both need a RangeSliderState, while case 0 needs a
            // single-value SliderState. Any case value other than 0 or 1 goes to SliderKt.e.
            case 1:
                return SliderKt.c(interactionSource, colors, packedValue, (RangeSliderState) state, (Composer) composer, (Integer) changed);
            default:
                return SliderKt.e(interactionSource, colors, packedValue, (RangeSliderState) state, (Composer) composer, (Integer) changed);
        }
    }
}
