/*
 * Binds a DiscountModel and an int to a Compose-style (Composer, Integer) call and sends them to
 * one of two DiscountsKt functions chosen by selector. Both branches pass the same stored values
 * and the unboxed second argument, and return the target's result.
 */
package discounts;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.discount.ui.DiscountModel;
import ua.com.garralor.discount.ui.discounts.DiscountsKt;

public final class DiscountModelComposable implements Function2 {
    public final int selector;
    public final DiscountModel model;
    public final int changed;

    public DiscountModelComposable(DiscountModel model, int changed, int selector) {
        this.selector = selector;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only selector 0 picks the reveal-swipe body; any other value, such as 1 or -1, picks
        // invokeDiscount, and a null p2 throws on unboxing.
        switch (selector) {
            case 0: return DiscountsKt.invokeRevealSwipeDiscount(model, changed, (Composer) p1, ((Integer) p2).intValue());
            default: return DiscountsKt.invokeDiscount(model, changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
