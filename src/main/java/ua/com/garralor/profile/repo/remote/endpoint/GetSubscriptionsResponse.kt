/*
 * Serializable JSON shape of a subscriptions response, converted to repository models by
 * toSubscriptionGroups.
 */
package ua.com.garralor.profile.repo.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface GetSubscriptions {
    @Serializable
    data class Response(
        val title: String,
        @SerialName("subscription")
        val subscriptions: List<Subscription>,
    )  {
        /**
         * Reads JSON "key" into code and "value" into status, which must decode as a boolean.
         */
        @Serializable
        data class Subscription(
            @SerialName("key")
            val code: String,
            val title: String,
            @SerialName("value")
            val status: Boolean,
        )
    }
}
