/*
 * Carries an order number and payment token for confirmation, serialized under the keys orderId
 * and paymentToken.
 */
package ua.com.garralor.valsarex.repo.gpay.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GooglePayConfirmRequest(
    @SerialName("orderId") val orderNumber: String,
    @SerialName("paymentToken") val token: String,
)
