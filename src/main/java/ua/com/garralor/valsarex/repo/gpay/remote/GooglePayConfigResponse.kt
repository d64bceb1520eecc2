/*
 * Holds Google Pay settings read from a serialized response, with the key env filling environment.
 */
package ua.com.garralor.valsarex.repo.gpay.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GooglePayConfigResponse(
    @SerialName("env") val environment: String,
    val gatewayMerchantId: String,
)
