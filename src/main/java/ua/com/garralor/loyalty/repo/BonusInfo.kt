/*
 * Holds a bonus amount already formatted as text, plus whether the bonuses alert should be shown.
 */
package ua.com.garralor.loyalty.repo

data class BonusInfo(val bonuses: String, val isBonusesAlertShouldShow: Boolean)
