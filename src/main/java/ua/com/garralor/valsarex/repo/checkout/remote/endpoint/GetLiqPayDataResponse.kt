/*
 * Holds the decoded LiqPay payment payload, reading the JSON keys "url" and "successURL" into
 * targetUrl and successUrl.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetLiqPayDataResponse(
        @SerialName("url") val targetUrl: String,
        @SerialName("successURL") val successUrl: String,
        val data: String,
        val signature: String
)
