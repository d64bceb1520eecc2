/*
 * Wraps a list of per-subscription key/value updates in one serialized field named subscription.
 */
package ua.com.garralor.profile.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateSubscriptionsRequest(
    @SerialName("subscription")
    private val subscriptions: List<UpdateSubscriptionRequest>
)
