package ua.com.garralor.profile.ui

/**
 * UI model of a titled group and its subscription rows.
 */
internal data class SubscriptionGroupModel(
    val title: String,
    val subscriptions: List<SubscriptionStatusModel>
)
