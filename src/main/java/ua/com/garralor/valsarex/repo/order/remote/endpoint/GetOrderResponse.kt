package ua.com.garralor.valsarex.repo.order.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.OrderPayInfoResponse
import ua.com.garralor.valsarex.repo.order.OrderStatus

/** One order by its number; createdAt is in milliseconds. */
@Serializable
internal data class GetOrderResponse(
    val number: String,
    val status: String,
    val statusLabel: String,
    val shippingMethod: String,
    val paymentMethod: String,
    val originValue: String,
    val originLabel: String,
    val items: List<Item>,
    val grandTotal: Int,
    val subTotal: Int,
    val shippingTotal: Int,
    val burnAmount: Int = 0,
    val rewardAmount: Int = 0,
    @SerialName("payInformation") val payInfo: OrderPayInfoResponse? = null,
    @SerialName("createdData") val createdAt: Long,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val email: String,
    val address: String,
) {
    @Serializable
    data class Item(
        @SerialName("sku") val article: String,
        val name: String,
        val image: String,
        @SerialName("quantity") val qty: Float,
        @SerialName("isQtyDecimal") val qtyDecimal: Boolean = false,
        val minSaleQty: Float = 1f,
        val price: Int,
    )
}

/** The statuses an order goes through, cached by hash (list is null when the cached one is still current). */
@Serializable
internal data class GetOrderStatusTrackResponse(val hash: String? = null, val list: List<Status>? = null) {
    @Serializable
    data class Status(val status: String, val label: String)
}

@Serializable
internal data class GetOrdersByTokenResponse(val orders: List<BasicOrderResponse>)

internal fun List<GetOrderStatusTrackResponse.Status>.toOrderStatuses(): List<OrderStatus> =
    map { OrderStatus(it.label, OrderStatus.Type.get(it.status)) }
