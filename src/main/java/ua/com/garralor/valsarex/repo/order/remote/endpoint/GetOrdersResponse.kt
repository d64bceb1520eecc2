/*
 * Kotlinx-serialization model for a response body holding a list of orders, each with a nested
 * payment object. SerialName maps the JSON keys onto the property names, so "createdData" becomes
 * createdDate and "idOrder" becomes id. The constructors are private, so instances come from the
 * generated serializer rather than from callers. Equality, hashing and toString are written by
 * hand and cover every property.
 */
package ua.com.garralor.valsarex.repo.order.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetOrdersResponse private constructor(
    val orders: List<Order>
) {
    override fun toString() = "GetOrdersResponse(orders=$orders)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetOrdersResponse) return false
        // List equality compares orders element by element, in order, using Order.equals, so the
        // same orders in a different order are not equal.
        return orders == other.orders
    }

    override fun hashCode() = orders.hashCode()

    /**
     * Only originLabel and canceledDate have defaults, so JSON missing those keys still decodes to
     * null, while any other missing key fails decoding.
     */
    @Serializable
    class Order private constructor(
        @SerialName("idOrder")
        val id: Int,

        @SerialName("orderNumber")
        val number: String,

        @SerialName("createdData")
        val createdDate: Long,

        @SerialName("status")
        val status: String,

        @SerialName("statusLabel")
        val statusLabel: String,

        @SerialName("grandQty")
        val grandQty: Float,

        @SerialName("grandTotal")
        val grandTotal: Int,

        @SerialName("originLabel")
        val originLabel: String? = null,

        @SerialName("paymentInfo")
        val payment: Payment,

        @SerialName("canceledDate")
        val canceledDate: Long? = null
    ) {
        // The JSON key "name" is read into id.
        @Serializable
        class Payment private constructor(
            @SerialName("name")
            val id: String,

            @SerialName("title")
            val title: String
        ) {
            override fun toString() = "Payment(id=$id, title=$title)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Payment) return false
                if (id != other.id) return false
                if (title != other.title) return false
                return true
            }

            override fun hashCode() = id.hashCode() * 31 + title.hashCode()
        }

        override fun toString() =
            "Order(id=$id, number=$number, createdDate=$createdDate, status=$status, " +
                "statusLabel=$statusLabel, grandQty=$grandQty, grandTotal=$grandTotal, " +
                "originLabel=$originLabel, payment=$payment, canceledDate=$canceledDate)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Order) return false
            if (id != other.id) return false
            if (number != other.number) return false
            if (createdDate != other.createdDate) return false
            if (status != other.status) return false
            if (statusLabel != other.statusLabel) return false
            // Using compareTo makes NaN equal to NaN and 0.0f differ from -0.0f, which matches
            // Float.hashCode below, so equal orders always hash equally.
            if (grandQty.compareTo(other.grandQty) != 0) return false
            if (grandTotal != other.grandTotal) return false
            if (originLabel != other.originLabel) return false
            if (payment != other.payment) return false
            if (canceledDate != other.canceledDate) return false
            return true
        }

        override fun hashCode(): Int {
            // The hash starts from id and folds in each property in declaration order, multiplying
            // by 31 each step; null optional fields add 0, and Int overflow wraps around.
            var result = id
            result = result * 31 + number.hashCode()
            result = result * 31 + createdDate.hashCode()
            result = result * 31 + status.hashCode()
            result = result * 31 + statusLabel.hashCode()
            result = result * 31 + grandQty.hashCode()
            result = result * 31 + grandTotal
            result = result * 31 + (originLabel?.hashCode() ?: 0)
            result = result * 31 + payment.hashCode()
            result = result * 31 + (canceledDate?.hashCode() ?: 0)
            return result
        }
    }
}
