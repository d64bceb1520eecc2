/*
 * Immutable state and edit callback for one cart item's comment field.
 */
package ua.com.garralor.valsarex.ui.cart.products

data class CartItemCommentFieldModel(
    val value: String?,
    val onValueChange: (String) -> Unit,
    val syncing: Boolean = false,
    val failed: Boolean = false
)
