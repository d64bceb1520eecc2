/*
 * Carries a single required title string for display.
 */
package ua.com.garralor.altanix.ui

internal data class RateUsWidgetTexts(
    val title: String
)
