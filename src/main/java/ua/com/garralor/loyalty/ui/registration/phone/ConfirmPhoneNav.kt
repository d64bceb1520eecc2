/*
 * Navigation events the confirm-phone screen can emit: proceed to PIN setup, or go back.
 */
package ua.com.garralor.loyalty.ui.registration.phone

sealed class ConfirmPhoneNav {
    data object ToSetPin : ConfirmPhoneNav()
    data object Back : ConfirmPhoneNav()
}
