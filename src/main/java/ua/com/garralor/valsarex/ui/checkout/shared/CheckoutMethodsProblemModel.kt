/*
 * Describes a checkout-methods problem; failure and message must be given, while title and action
 * are optional.
 */
package ua.com.garralor.valsarex.ui.checkout.shared

data class CheckoutMethodsProblemModel(
    val failure: Boolean,
    val title: String? = null,
    val message: String,
    val action: CheckoutActionModel? = null,
)
