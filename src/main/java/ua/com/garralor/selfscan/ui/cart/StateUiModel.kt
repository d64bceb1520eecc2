/*
 * Cart screen state holding the total price and cashback as display strings, plus the product
 * list.
 */
package ua.com.garralor.selfscan.ui.cart

data class StateUiModel(
    val totalPrice: String,
    val cashback: String,
    val products: List<CartProductUiModel>
)
