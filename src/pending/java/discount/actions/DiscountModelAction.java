/*
 * Binds a discount and handler into a no-argument function whose invoke returns the ModelsKt
 * action chosen by variant: 0 for open, 1 for share, anything else for planner.
 */
package discount.actions;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.discount.repo.discount.Discount;
import ua.com.garralor.discount.ui.ActionsHandler;
import ua.com.garralor.discount.ui.ModelsKt;

public final class DiscountModelAction implements Function0 {
    public final int variant;
    public final ActionsHandler handler;
    public final Discount discount;

    public DiscountModelAction(ActionsHandler actionsHandler, Discount discount, int variant) {
        this.variant = variant;
        this.handler = actionsHandler;
        this.discount = discount;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ModelsKt.discountOpenAction(this.discount, this.handler);
            case 1:
                return ModelsKt.discountShareAction(this.discount, this.handler);
            // Any variant besides 0 and 1, such as 2 or a negative value, falls through to the
            // planner action.
            default:
                return ModelsKt.discountPlannerAction(this.discount, this.handler);
        }
    }
}
