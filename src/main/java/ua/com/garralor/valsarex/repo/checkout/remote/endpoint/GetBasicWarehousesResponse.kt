/*
 * Serializable shape of the basic warehouses reply, where each warehouse id is read from the JSON
 * key "value".
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetBasicWarehousesResponse(
    val warehouses: List<Warehouse>
) {
    @Serializable
    data class Warehouse(
        @SerialName("value") val id: Int,
        val label: String
    )
}
