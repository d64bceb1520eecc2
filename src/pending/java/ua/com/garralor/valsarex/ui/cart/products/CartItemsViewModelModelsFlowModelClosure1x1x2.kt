/*
 * A callable action bound to one cart item that, when invoked, emits a navigation event to bundle
 * options with the item's article as parent and its id.
 */
package ua.com.garralor.valsarex.ui.cart.products

import ua.com.garralor.valsarex.repo.cart.CartItem

internal class CartItemsViewModelModelsFlowModelClosure1x1x2(
    private val model: CartItemsViewModel,
    private val item: CartItem
) : () -> Unit {

    override fun invoke() {
        openBundleOptions()
    }

    fun openBundleOptions() {
        // tryEmit returns without suspending, so this can run outside a coroutine.
        model.navFlow.tryEmit(
            CartItemsNav.ToBundleOptions(
                parentItemArticle = item.id.article,
                cartItemId = item.id
            )
        )
    }

}
