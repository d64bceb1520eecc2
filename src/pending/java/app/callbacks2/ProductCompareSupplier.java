/*
 * Exposes six no-argument ProductCompareFragment actions as a Kotlin Function0 whose invoke
 * returns the chosen action's result. The index fixed in the constructor selects the action. The
 * menu actions for the first and second product are reached through
 * ProductCompareFragment$firstProductMenuActionClickListener$1 and
 * ProductCompareFragment$secondProductMenuActionClickListener$1.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.product.compare.ProductCompareFragment;
import ua.com.garralor.valsarex.ui.product.compare.ProductCompareFragment$firstProductMenuActionClickListener$1;
import ua.com.garralor.valsarex.ui.product.compare.ProductCompareFragment$secondProductMenuActionClickListener$1;

public final class ProductCompareSupplier implements Function0
{
    public final int index;
    public final ProductCompareFragment fragment;

    public ProductCompareSupplier(final ProductCompareFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    public final Object invoke() {
        // 0 opens the cart and 1 returns the empty image view. 2 deletes the first product, 3
        // moves it to the wishlist and 4 moves the second one there. Any other index, such as 5 or
        // -1, deletes the second product.
        switch (this.index) {
            default: {
                return ProductCompareFragment$secondProductMenuActionClickListener$1.deleteSecondProductAction(fragment);
            }
            case 4: {
                return ProductCompareFragment$secondProductMenuActionClickListener$1.moveSecondToWishlistAction(fragment);
            }
            case 3: {
                return ProductCompareFragment$firstProductMenuActionClickListener$1.moveFirstToWishlistAction(fragment);
            }
            case 2: {
                return ProductCompareFragment$firstProductMenuActionClickListener$1.deleteFirstProductAction(fragment);
            }
            case 1: {
                return ProductCompareFragment.getEmptyImageView(fragment);
            }
            case 0: {
                return ProductCompareFragment.openCart(fragment);
            }
        }
    }
}
