/*
 * Closed set of profile-screen navigation targets; only ToConfirmPhone carries data, the
 * RegistrationCard.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import ua.com.garralor.loyalty.repo.RegistrationCard

sealed class EnterProfileNav {
    data object Back : EnterProfileNav()
    data object ToChangePin : EnterProfileNav()
    data class ToConfirmPhone(val card: RegistrationCard) : EnterProfileNav()
}
