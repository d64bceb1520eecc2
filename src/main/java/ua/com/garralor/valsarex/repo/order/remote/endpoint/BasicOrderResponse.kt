/*
 * Describes the JSON shape of one order summary from the remote endpoint; createdData and
 * payInformation keys map to createdAt and payInfo.
 */
package ua.com.garralor.valsarex.repo.order.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.OrderPayInfoResponse

/**
 * payInfo defaults to null, so responses without payInformation still decode.
 */
@Serializable
internal data class BasicOrderResponse(
    val number: String,
    val groupNumber: String,
    val token: String,
    @SerialName("createdData") val createdAt: Long,
    val status: String,
    val statusLabel: String,
    val grandQty: Int,
    val grandTotal: Int,
    val originLabel: String,
    @SerialName("payInformation") val payInfo: OrderPayInfoResponse? = null,
)
