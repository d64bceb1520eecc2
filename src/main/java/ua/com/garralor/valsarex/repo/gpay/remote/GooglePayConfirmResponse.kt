/*
 * Holds the outcome of a payment confirmation; result, secureURL and returnURL are renamed, while
 * thirdSecure keeps its property name.
 */
package ua.com.garralor.valsarex.repo.gpay.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GooglePayConfirmResponse(
    @SerialName("result") val succeed: Boolean,
    val thirdSecure: Boolean,
    @SerialName("secureURL") val secureUrl: String,
    @SerialName("returnURL") val returnUrl: String,
)
