/*
 * Pre-formatted checkout amounts; a null optional field hides its row.
 */
package ua.com.garralor.valsarex.ui.checkout.totals

data class CheckoutTotalsModel(
    val products: String,
    val shipping: String?,
    val reward: String?,
    val grand: String,
    val discount: String?
)
