/*
 * Adapts a SliderState and a float into a three-argument measure function. Each call passes the
 * stored value, then the state, then the MeasureScope, Measurable and Constraints it receives to
 * SliderDefaults.f, and returns that result.
 */
package app.compose.wrappers;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class SliderMeasureLambda implements Function3 {
    public final SliderState state;
    public final float value;

    public SliderMeasureLambda(SliderState state, float value) {
        this.value = value;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        // The constructor takes state before value, but this call passes value first.
        return SliderDefaults.f(this.value, this.state, (MeasureScope) scope, (Measurable) measurable, (Constraints) constraints);
    }
}
