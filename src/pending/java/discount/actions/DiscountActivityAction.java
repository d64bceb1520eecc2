/*
 * Wraps one discount action as a single-argument function: the discount and handler are bound at
 * construction, and invoke casts its argument to FragmentActivity and passes all three to one of
 * three static ActionsHandler methods chosen by variant.
 */
package discount.actions;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.discount.repo.discount.Discount;
import ua.com.garralor.discount.ui.ActionsHandler;

public final class DiscountActivityAction implements Function1 {
    public final int variant;
    public final Discount discount;
    public final ActionsHandler handler;

    /**
     * Always sets variant to 2, which is neither 0 nor 1, so invoke takes the default branch and
     * calls addDiscountToPlanner.
     */
    public DiscountActivityAction(Discount discount, ActionsHandler actionsHandler) {
        this.variant = 2;
        this.discount = discount;
        this.handler = actionsHandler;
    }

    public DiscountActivityAction(ActionsHandler actionsHandler, Discount discount, int variant) {
        this.variant = variant;
        this.handler = actionsHandler;
        this.discount = discount;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ActionsHandler.openDiscount(this.discount, this.handler, (FragmentActivity) obj);
            case 1:
                return ActionsHandler.shareDiscount(this.discount, this.handler, (FragmentActivity) obj);
            default:
                return ActionsHandler.addDiscountToPlanner(this.discount, this.handler, (FragmentActivity) obj);
        }
    }
}
