/*
 * Holds contact text fields; each defaults to empty, allowing a no-argument instance.
 */
package ua.com.garralor.valsarex.ui.checkout.model

data class CheckoutProfileModel(
    val name: String = "",
    val surname: String = "",
    val phone: String = "",
    val email: String = ""
)
