/*
 * Holds one decoded orders page: the JSON key itemsCount fills totalSize, beside that page's
 * orders.
 */
package ua.com.garralor.valsarex.repo.order.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetOrdersPageResponse(
    @SerialName("itemsCount") val totalSize: Int,
    val orders: List<BasicOrderResponse>,
)
