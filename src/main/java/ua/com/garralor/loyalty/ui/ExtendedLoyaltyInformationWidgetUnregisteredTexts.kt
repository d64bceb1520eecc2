/*
 * Wraps a single registerCard string in an immutable data class.
 */
package ua.com.garralor.loyalty.ui

internal data class ExtendedLoyaltyInformationWidgetUnregisteredTexts(
    val registerCard: String,
)
