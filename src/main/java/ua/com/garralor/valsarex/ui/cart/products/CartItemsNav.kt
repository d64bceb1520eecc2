package ua.com.garralor.valsarex.ui.cart.products

import ua.com.garralor.valsarex.repo.cart.CartItemId

/** Where the cart items list sends the user; [tryNavigate] carries each one out. */
sealed class CartItemsNav {
    /** A confirmation dialog; [confirm] runs only when the user accepts. */
    data class ToConfirm(val title: String, val message: String?, val confirm: () -> Unit) : CartItemsNav()

    data class ToProduct(val article: String) : CartItemsNav()

    data class ToBundleOptions(val parentItemArticle: String, val cartItemId: CartItemId) : CartItemsNav()

    /** The last item left the list, so the screen closes. */
    data object Finish : CartItemsNav()
}
