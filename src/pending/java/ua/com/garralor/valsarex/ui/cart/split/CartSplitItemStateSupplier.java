/*
 * Kotlin zero-argument function that captures a view model, an item and a flag. On invoke it
 * passes all three to one of two static helpers, chosen by classId. The item is cast only inside
 * invoke, so a wrong item type shows up as a ClassCastException then, not at construction.
 */
package ua.com.garralor.valsarex.ui.cart.split;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.repo.cart.CartItemId;
import ua.com.garralor.valsarex.service.cart.CartItemState;

public final class CartSplitItemStateSupplier implements Function0 {
    // 0 selects the item-state action, any other value the item-id action
    public final int classId;
    public final CartSplitViewModel viewModel;
    public final Object item;
    public final boolean flag;

    /**
     * The selector comes last among the parameters, though classId is assigned first.
     */
    public CartSplitItemStateSupplier(CartSplitViewModel cartSplitViewModel, Object item, boolean z, int i) {
        this.classId = i;
        this.viewModel = cartSplitViewModel;
        this.item = item;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CartSplitViewModel$toCartItemModelFlow$4.decrease(this.viewModel, (CartItemState) this.item, this.flag);
            // Any value other than 0 lands here; 1 and -5 alike call toggleWishlist with the item
            // cast to CartItemId.
            default:
                return CartSplitViewModel$toCartItemModelFlow$4.toggleWishlist(this.viewModel, (CartItemId) this.item, this.flag);
        }
    }
}
