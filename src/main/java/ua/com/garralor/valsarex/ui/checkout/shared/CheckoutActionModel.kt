/*
 * Pairs a text label with the callback to invoke on click.
 */
package ua.com.garralor.valsarex.ui.checkout.shared

data class CheckoutActionModel(
    val text: String,
    val onClick: () -> Unit,
)
