/*
 * Holds four fixed text strings plus one mutable isCurrent flag.
 */
package ua.com.garralor.loyalty.ui

internal data class GuideCard(
    val bonusTitle: String,
    val bonusesPercent: String,
    val bonusesRange: String,
    val bonusDescription: String,

    var isCurrent: Boolean,
)
