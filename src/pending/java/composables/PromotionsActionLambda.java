/*
 * Zero-argument callback bound to one promotions fragment: it navigates to the cart when variant
 * is 0 and to search otherwise.
 */
package composables;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.promo.list.PromotionsFragment;

public final class PromotionsActionLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final PromotionsFragment fragment;

    public PromotionsActionLambda(PromotionsFragment promotionsFragment, int variant) {
        this.variant = variant;
        this.fragment = promotionsFragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested, so any nonzero variant opens search, not just 1.
        switch (this.variant) {
            case 0:
                return PromotionsFragment.navigateToCart(this.fragment);
            default:
                return PromotionsFragment.navigateToSearch(this.fragment);
        }
    }
}
