/*
 * Navigation requests from the card-number screen; only the profile step and the user agreement
 * carry data, a card and a URL.
 */
package ua.com.garralor.loyalty.ui.registration.card.enter

import ua.com.garralor.loyalty.repo.RegistrationCard

sealed class EnterCardNumberNav {

    data class ToEnterProfile(val card: RegistrationCard) : EnterCardNumberNav()

    data object ToScanCardNumber : EnterCardNumberNav()

    data object ToSetPin : EnterCardNumberNav()

    data class ToUserAgreement(val url: String) : EnterCardNumberNav()

    data object Back : EnterCardNumberNav()
}
