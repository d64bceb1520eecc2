/*
 * Serializable response whose JSON field confirm is read into the empty flag.
 */
package ua.com.garralor.valsarex.repo.cart.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IsOpQueueEmptyResponse(
    @SerialName("confirm") val empty: Boolean
)
