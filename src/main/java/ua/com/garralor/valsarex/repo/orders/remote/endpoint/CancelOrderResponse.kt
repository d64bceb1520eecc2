/*
 * Holds a cancel-order reply, whose serialized "cancel" key maps to canceled.
 */
package ua.com.garralor.valsarex.repo.orders.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CancelOrderResponse(
    @SerialName("cancel")
    val canceled: Boolean
)
