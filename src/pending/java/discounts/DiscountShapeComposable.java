/*
 * Binds a DiscountModel to a three-argument call and sends it to one of two DiscountsKt functions,
 * picked by selector. The first argument is cast to a Shape for selector 0 and to a ColumnScope
 * for any other value, so callers must pass the type that matches.
 */
package discounts;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.discount.ui.DiscountModel;
import ua.com.garralor.discount.ui.discounts.DiscountsKt;

public final class DiscountShapeComposable implements Function3 {
    public final int selector;
    public final DiscountModel model;

    public DiscountShapeComposable(DiscountModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A first argument of the wrong type fails with ClassCastException at the cast, before the
        // target runs.
        switch (selector) {
            case 0: return DiscountsKt.invokeDiscountShape(model, (Shape) p1, (Composer) p2, ((Integer) p3).intValue());
            default: return DiscountsKt.invokeDiscountColumn(model, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
