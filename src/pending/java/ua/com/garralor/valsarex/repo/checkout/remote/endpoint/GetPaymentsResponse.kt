/*
 * Serializable wrapper holding the payment entries decoded from a response.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.Serializable

@Serializable
data class GetPaymentsResponse(
    val payments: List<GetPaymentResponse>
)
