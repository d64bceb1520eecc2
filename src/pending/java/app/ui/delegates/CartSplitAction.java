/*
 * Binds a CartSplitViewModel and one CartItemId into a no-argument action that runs one of six
 * view-model calls for that item and returns its result.
 */
package app.ui.delegates;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.repo.cart.CartItemId;
import ua.com.garralor.valsarex.ui.cart.split.CartSplitViewModel;

// No-argument callback bound to a cart item; kind selects which CartSplitViewModel
// handler invoke() calls.
public final class CartSplitAction implements Function0 {

    public final int kind;
    public final CartSplitViewModel model;
    /**
     * The same item is passed to whichever call kind selects.
     */
    public final CartItemId itemId;

    public CartSplitAction(CartSplitViewModel model, CartItemId itemId, int kind) {
        this.kind = kind;
        this.model = model;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke() {
        // Kinds 2 to 5 come in pairs for wishlist and removal, each with a finishing and a
        // keep-screen variant; any value above 4 or below 0 reaches removeKeepScreen.
        switch (this.kind) {
            case 0:
                return CartSplitViewModel.navigateToProduct(this.model, this.itemId);
            case 1:
                return CartSplitViewModel.navigateToBundleOptions(this.model, this.itemId);
            case 2:
                return CartSplitViewModel.wishlistAndFinish(this.model, this.itemId);
            case 3:
                return CartSplitViewModel.wishlistKeepScreen(this.model, this.itemId);
            case 4:
                return CartSplitViewModel.removeAndFinish(this.model, this.itemId);
            default:
                return CartSplitViewModel.removeKeepScreen(this.model, this.itemId);
        }
    }
}
