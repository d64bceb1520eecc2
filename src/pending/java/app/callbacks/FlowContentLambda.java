/*
 * Captures a flow, a four-argument content function and an int. On invocation it unboxes the
 * second argument and passes everything, with the Composer, to one of three static functions
 * chosen by the variant fixed in the constructor.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.Flow;

import ua.tortevio.core.ui.compose.OnEventShowKt;

/** Recomposition callback for flow-driven composables; the variant picks the target function. */
public final class FlowContentLambda implements Function2 {
    public final int variant;
    public final Flow flow;
    public final Function4 content;
    public final int changed;

    public FlowContentLambda(Flow flow, Function4 function4, int i, int i2) {
        this.variant = i2;
        this.flow = flow;
        this.content = function4;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer; anything else fails here with a cast or
        // unboxing exception before any target runs.
        int $dirty = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return OnEventShowKt.b(this.flow, this.content, this.changed, (Composer) obj, $dirty);
            case 1:
                return OnEventShowKt.c(this.flow, this.content, this.changed, (Composer) obj, $dirty);
            // Variant 2 and every value other than 0 and 1 land here.
            default:
                return OnEventShowKt.a(this.flow, this.content, this.changed, (Composer) obj, $dirty);
        }
    }
}
