/*
 * Nullable comment text with its change callback; setting and failed default to false.
 */
package ua.com.garralor.valsarex.ui.cart.split

data class CartItemCommentFieldModel(
    val value: String?,
    val onValueChange: (String) -> Unit,
    val setting: Boolean = false,
    val failed: Boolean = false
)
