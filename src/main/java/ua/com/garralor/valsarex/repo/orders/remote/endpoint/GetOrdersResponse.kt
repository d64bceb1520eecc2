/*
 * Maps the JSON body of an orders response for kotlinx.serialization, where each order nests one
 * payment object and SerialName renames JSON keys to the Kotlin property names.
 */
package ua.com.garralor.valsarex.repo.orders.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetOrdersResponse(
    val orders: List<Order>
) {
    @Serializable
    data class Order(
        @SerialName("idOrder")
        val id: Int,
        @SerialName("orderNumber")
        val number: String,
        @SerialName("createdData")
        val date: Long,
        val status: String,
        val statusLabel: String,
        val grandQty: Int,
        val grandTotal: Int,
        @SerialName("paymentInfo")
        val payment: Payment,
        val canceledDate: Long?
    ) {
        /**
         * The JSON key name fills id, so id carries the payment's name value.
         */
        @Serializable
        data class Payment(
            @SerialName("name")
            val id: String,
            val title: String
        )
    }
}
