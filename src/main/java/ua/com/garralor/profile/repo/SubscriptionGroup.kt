package ua.com.garralor.profile.repo

/**
 * Subscriptions shown together under one title.
 */
data class SubscriptionGroup(
    val title: String,
    val list: List<Subscription>,
)
