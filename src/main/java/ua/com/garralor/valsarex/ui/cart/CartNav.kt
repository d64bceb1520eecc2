package ua.com.garralor.valsarex.ui.cart

sealed class CartNav {
    data object ToCategoryTree : CartNav()
    data class ToCheckout(val cartId: String) : CartNav()
}
