/*
 * Describes the JSON reply that lists payment methods, read by kotlinx.serialization, where each
 * payment may carry credit-period bounds.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetPaymentMethodsResponse(
    val payments: List<Payment>,
) {
    /**
     * The JSON key "code" fills id, and additionalParts stays null when that key is absent.
     */
    @Serializable
    internal data class Payment(
        @SerialName("code")
        val id: String,
        val title: String,
        val additionalParts: AdditionalParts? = null,
    ) {
        @Serializable
        internal data class AdditionalParts(
            val minCreditPeriod: Int,
            val maxCreditPeriod: Int,
        )
    }
}
