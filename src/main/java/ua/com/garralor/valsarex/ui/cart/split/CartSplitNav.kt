/*
 * These are navigation events for the cart split screen, and a fragment turns each one into a
 * dialog, a screen change or a finish.
 */
package ua.com.garralor.valsarex.ui.cart.split

import ua.com.garralor.valsarex.repo.cart.CartItemId

sealed class CartSplitNav {

    /**
     * confirm runs only if the user taps the dialog's yes button.
     */
    data class ToConfirm(val title: String?, val msg: String?, val confirm: () -> Unit) : CartSplitNav()

    data class ToProduct(val article: String) : CartSplitNav()

    data class ToBundleOptions(val article: String, val itemId: CartItemId?) : CartSplitNav()

    data object Finish : CartSplitNav()
}
