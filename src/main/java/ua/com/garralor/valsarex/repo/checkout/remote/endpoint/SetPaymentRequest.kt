/*
 * Describes the JSON body that sets payment for a cart, with one payment entry per split under the
 * paymentMethods key.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetPaymentRequest(
    val cartId: String,
    @SerialName("paymentMethods") val values: List<Value>
) {


    /**
     * Serializes the split id as uid; credit period and card ending are optional and default to
     * null.
     */
    @Serializable
    data class Value(
        @SerialName("uid") val splitId: String,
        val code: String,
        val creditPeriod: Int? = null,
        val cardEnd: String? = null
    )


}
