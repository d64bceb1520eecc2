/*
 * Turns a FlowLayoutOverflowState and a FlowLineMeasurePolicy into a Kotlin Function1 over
 * Placeable. Both are captured at construction along with a mode. Each invoke casts the argument
 * to Placeable, passes it with the captured pair to one of two static FlowLayoutOverflowState
 * methods, and returns that method's result unchanged.
 */
package compose.layout.adapters;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class FlowLayoutOverflowFunction1 implements Function1<Object, Object> {
    public final int mode;

    public final FlowLineMeasurePolicy policy;

    public final FlowLayoutOverflowState state;

    /**
     * The state comes before the policy here, which is the same order both targets receive them
     * in.
     */
    public FlowLayoutOverflowFunction1(FlowLayoutOverflowState flowLayoutOverflowState, FlowLineMeasurePolicy flowLineMeasurePolicy, int i) {
        this.mode = i;
        this.state = flowLayoutOverflowState;
        this.policy = flowLineMeasurePolicy;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        FlowLayoutOverflowState flowLayoutOverflowState = this.state;
        FlowLineMeasurePolicy flowLineMeasurePolicy = this.policy;
        // The cast happens before the switch, so a non-Placeable argument fails the same way in
        // both modes. A null argument passes the cast.
        Placeable placeable = (Placeable) obj;
        switch (i) {
            case 0:
                return FlowLayoutOverflowState.b(flowLayoutOverflowState, flowLineMeasurePolicy, placeable);
            default:
                // Any mode other than 0 selects a.
                return FlowLayoutOverflowState.a(flowLayoutOverflowState, flowLineMeasurePolicy, placeable);
        }
    }
}
