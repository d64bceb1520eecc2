/*
 * Holds a Modifier, a list and two ints. When invoked with a Composer and a boxed int, it forwards
 * all six values, in the same order, to one of three static functions chosen by caseId: an
 * order-status track renderer or one of two product-variant functions.
 */
package orderproducts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.order.shared.OrderStatusTrackKt;
import ua.com.garralor.valsarex.ui.product.details.variants.ProductVariantsKt;

public final class OrderVariantsLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int caseId;
    public final Modifier modifier;
    public final List items;
    public final int changed;
    /**
     * Passed through untouched as its own argument next to changed; nothing here reads its bits.
     */
    public final int defaults;

    public OrderVariantsLambda(Modifier modifier, List items, int changed, int defaults, int caseId) {
        this.caseId = caseId;
        this.modifier = modifier;
        this.items = items;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        switch (this.caseId) {
            case 0:
                return OrderStatusTrackKt.renderOrderStatusTrack(this.modifier, this.items, this.changed, this.defaults, composer, intValue);
            case 1:
                return ProductVariantsKt.recomposeProductVariantsRestart(this.modifier, this.items, this.changed, this.defaults, composer, intValue);
            // Reached by caseId 2 and by any value other than 0 or 1, including negatives.
            default:
                return ProductVariantsKt.recomposeProductVariantsUpdate(this.modifier, this.items, this.changed, this.defaults, composer, intValue);
        }
    }
}
