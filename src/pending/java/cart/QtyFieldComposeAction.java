/*
 * Captures every argument of a quantity-field composable so it can be run later as a two-argument
 * function; the caller supplies the Composer and an Integer when invoking it.
 */
package cart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.selfscan.ui.cart.QtyFieldKt;
import ua.com.garralor.selfscan.ui.cart.QtyFieldModel;

public final class QtyFieldComposeAction implements Function2 {
    public final long packedValue;
    public final float dimension;
    public final Modifier modifier;
    public final Object model;
    /**
     * changed and defaults are forwarded unchanged next to the Integer given to invoke, so the
     * lambda receives both the stored values and the call-time one.
     */
    public final int changed;
    public final int defaults;
    public final int index;

    /**
     * All captured values are final, so each invocation repeats the same call with only the
     * Composer and Integer varying.
     */
    public QtyFieldComposeAction(Modifier modifier, Object model, long packedValue, float dimension, int changed, int defaults, int index) {
        this.index = index;
        this.modifier = modifier;
        this.model = model;
        this.packedValue = packedValue;
        this.dimension = dimension;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 uses the selfscan QtyField and any other index the valsarex one, so model must
        // be the QtyFieldModel of that package or the cast fails.
        switch (this.index) {
            // The Integer second argument is unboxed, so a null there throws NullPointerException
            // before the lambda runs.
            case 0:
                return QtyFieldKt.qtyFieldLambda(this.modifier, (QtyFieldModel) this.model, this.packedValue, this.dimension, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ua.com.garralor.valsarex.ui.product.shared.QtyFieldKt.qtyFieldLambda(this.modifier, (ua.com.garralor.valsarex.ui.product.shared.QtyFieldModel) this.model, this.packedValue, this.dimension, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
