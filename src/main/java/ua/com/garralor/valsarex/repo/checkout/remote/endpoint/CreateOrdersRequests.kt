package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.Serializable
import ua.com.garralor.valsarex.repo.order.remote.endpoint.BasicOrderResponse

/** Turns the cart into orders (one per split) for the given buyer. */
@Serializable
data class CreateOrdersRequest(
    val cartId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val cityId: Int? = null,
    val warehouse: String,
)

@Serializable
internal data class CreateOrdersResponse(val orders: List<BasicOrderResponse>)

/** The shipment of one split: method, recipient and where to deliver. */
@Serializable
data class SetShipmentRequest(val cartId: String, val addresses: List<Address>) {
    @Serializable
    data class Address(
        val splitId: String,
        val shippingMethod: String,
        val carrierCode: String,
        val firstName: String,
        val lastName: String,
        val phone: String,
        val warehouseId: String?,
        val cityId: Int?,
        val city: String,
        val street: String,
        val house: String?,
        val apartment: String?,
        val latitude: String?,
        val longitude: String?,
        val comment: String?,
        val pickerAction: String?,
        val courrierComment: String?,
        val platform: String,
    )
}
