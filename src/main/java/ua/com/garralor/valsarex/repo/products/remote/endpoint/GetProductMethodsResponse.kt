package ua.com.garralor.valsarex.repo.products.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The payment and shipment methods open for a product in a city.
 */
@Serializable
data class GetProductMethodsResponse(
    val hash: String? = null,
    @SerialName("expireCache") val expireAfter: Int? = null,
    val payments: List<PaymentMethod>? = null,
    val shippings: List<ShipmentMethod>? = null,
) {
    @Serializable
    data class PaymentMethod(val id: String, val title: String)

    /** price in coins; timeSlot is when the earliest delivery starts (unix milliseconds). */
    @Serializable
    data class ShipmentMethod(
        val id: String,
        val title: String,
        val price: Int? = null,
        val timeSlot: Long? = null,
    )
}
