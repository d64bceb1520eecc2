/*
 * A titled group of subscriptions as returned by getSubscriptionGroups; both fields are nullable
 * and default to null.
 */
package ua.com.garralor.profile.repo.remote

data class SubscriptionGroupResponse(
    val title: String? = null,
    val subscriptions: List<SubscriptionResponse>? = null
)
