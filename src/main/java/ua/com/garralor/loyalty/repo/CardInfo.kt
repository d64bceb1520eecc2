/*
 * Pairs a card number with its status; the pending isRegistered extension reads both fields.
 */
package ua.com.garralor.loyalty.repo

data class CardInfo(
    val cardNumber: String,
    val cardStatus: CardStatus,
)
