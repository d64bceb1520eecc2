package ua.com.garralor.profile.ui

/**
 * One subscription row; status can change on this instance.
 */
internal data class SubscriptionStatusModel(
    val code: String,
    val title: String,
    var status: Boolean
)
