/*
 * Bundles three strings, a screen title plus an info title and description, into one immutable
 * value.
 */
package ua.com.garralor.loyalty.ui

internal data class LoyaltyProgramInformationTexts(
    val screenTitle: String,
    val infoTitle: String,
    val infoDescription: String,
)
