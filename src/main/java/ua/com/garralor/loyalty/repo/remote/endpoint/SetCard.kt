/*
 * Builds a set-card request from a registration card, sending a physical card's value and null for
 * a digital card.
 */
package ua.com.garralor.loyalty.repo.remote.endpoint

import ua.com.garralor.loyalty.repo.RegistrationCard

fun SetCardRequest(card: RegistrationCard) = SetCardRequest(
    cardNumber =
        when (card) {
            is RegistrationCard.Physical -> card.value
            is RegistrationCard.Digital  -> null
        },
)
