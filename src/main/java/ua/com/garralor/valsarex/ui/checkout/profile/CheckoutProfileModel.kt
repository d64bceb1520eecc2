/*
 * Holds the checkout profile form state: the authorization flag, the auth-click callback and four
 * field models.
 */
package ua.com.garralor.valsarex.ui.checkout.profile

data class CheckoutProfileModel(
    val authorized: Boolean? = null,
    val onAuthClick: () -> Unit,
    val firstName: CheckoutProfileFieldModel,
    val lastName: CheckoutProfileFieldModel,
    val phone: CheckoutProfileFieldModel,
    val email: CheckoutProfileFieldModel
) {
    /**
     * Returns the first field error that is not null, checked in the order first name, last name,
     * phone, email.
     */
    val error: String?
        get() = firstName.error ?: lastName.error ?: phone.error ?: email.error
}
