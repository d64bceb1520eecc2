/*
 * Yields one of two values from static DiscountSearchActivity helpers on each invoke, chosen by
 * the stored kind. The held activity is passed in at call time, and nothing is cached between
 * calls.
 */
package altemex;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.discount.ui.search.DiscountSearchActivity;

public final class DiscountSearchSupplier implements Function0<Object> {
    public final int kind;
    public final DiscountSearchActivity activity;

    public DiscountSearchSupplier(DiscountSearchActivity discountSearchActivity, int i) {
        kind = i;
        activity = discountSearchActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return DiscountSearchActivity.viewModelParameters(activity);
            // Any kind except 0, including negatives, takes this branch.
            default: return DiscountSearchActivity.resolveLocalize(activity);
        }
    }
}
