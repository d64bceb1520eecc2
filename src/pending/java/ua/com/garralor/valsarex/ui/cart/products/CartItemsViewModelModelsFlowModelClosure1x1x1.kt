/*
 * Click handler that emits a ToProduct event for the cart item's article on the view model's
 * navFlow.
 */
package ua.com.garralor.valsarex.ui.cart.products

import ua.com.garralor.valsarex.repo.cart.CartItem

internal class CartItemsViewModelModelsFlowModelClosure1x1x1(
    private val viewModel: CartItemsViewModel,
    private val item: CartItem
) : () -> Unit {
    override fun invoke() {
        viewModel.navFlow.tryEmit(CartItemsNav.ToProduct(item.id.article))
    }
}
