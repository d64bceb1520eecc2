/*
 * Holds per-field checkout validation messages; each defaults to null, meaning no message for that
 * field.
 */
package ua.com.garralor.valsarex.ui.checkout.model

data class CheckoutErrorsModel(
    val name: String? = null,
    val surname: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val delivery: String? = null,
    val paymentMethod: String? = null,
)
