/*
 * Zero-argument supplier bound to one discount detail activity. Variant 0 calls provideExtras, 1
 * calls provideFactory, and any other value calls provideContent, each with the stored activity.
 */
package discountdetail;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.discount.ui.detail.DiscountDetailActivity;

public final class DiscountDetailLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final DiscountDetailActivity activity;

    public DiscountDetailLambda(DiscountDetailActivity discountDetailActivity, int variant) {
        this.variant = variant;
        this.activity = discountDetailActivity;
    }

    @Override
    public final Object invoke() {
        // Any variant above 1 or below 0 reaches provideContent.
        switch (this.variant) {
            case 0:
                return DiscountDetailActivity.provideExtras(this.activity);
            case 1:
                return DiscountDetailActivity.provideFactory(this.activity);
            default:
                return DiscountDetailActivity.provideContent(this.activity);
        }
    }
}
