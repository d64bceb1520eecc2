/*
 * Describes one bonus status tier: its id, title, value, percent, min/max range, and descriptions.
 */
package ua.com.garralor.loyalty.repo

data class BonusStatus(
    val id: Int,
    val title: String,
    val value: Int,
    val percent: Int,
    val minValue: Int,
    val maxValue: Int,
    val rangePresentation: String,
    val description: String
)
