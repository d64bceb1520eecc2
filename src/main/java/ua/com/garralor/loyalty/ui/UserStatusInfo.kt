/*
 * Data class with defaults for every field; four of its five fields are mutable.
 */
package ua.com.garralor.loyalty.ui

data class UserStatusInfo(
    var bonusProgress: Int = 0,
    val pointsTitle: String = "",
    var statusTitle: String = "",
    var bonusesLeftUntilNext: String = "",
    var endDate: String = ""
)
