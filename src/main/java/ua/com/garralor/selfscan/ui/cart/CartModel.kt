/*
 * Holds cart screen state: total and cashback as strings, plus products.
 */
package ua.com.garralor.selfscan.ui.cart

data class CartModel(
    val totalPrice: String,
    val cashback: String,
    val products: List<CartProductModel>,
)
