/*
 * Pairs a subscription code with an on/off flag, serialized under the names key and value.
 */
package ua.com.garralor.profile.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateSubscriptionRequest(
    @SerialName("key")
    private val code: String,
    @SerialName("value")
    private val status: Boolean
)
