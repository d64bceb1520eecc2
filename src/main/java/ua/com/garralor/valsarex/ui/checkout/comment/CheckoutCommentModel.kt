/*
 * Immutable comment state: current text, edit callback and dodo flag.
 */
package ua.com.garralor.valsarex.ui.checkout.comment

data class CheckoutCommentModel(
    val value: String = "",
    val onValueChange: (String) -> Unit,
    val dodo: Boolean,
)
