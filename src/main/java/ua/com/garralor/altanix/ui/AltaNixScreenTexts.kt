/*
 * Carries the strings the feedback screen shows: call center contacts, input hints, process text,
 * the agreement with its selected part, and a description.
 */
package ua.com.garralor.altanix.ui

data class AltaNixScreenTexts(
    val callCenterTitle: String,
    val callCenterPhone: String,
    val callCenterEmail: String,
    val emailHint: String,
    val nameSurnameHint: String,
    val messageHint: String,
    val processText: String,
    val agreement: String,
    val agreementSelectedText: String,
    val screenDescription: String
)
