/*
 * Models the warehouse-list response body for kotlinx.serialization, with the JSON keys "value"
 * and "warehouse" decoding into id and name.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetWarehousesResponse(
    val warehouses: List<Warehouse>
) {
    /**
     * The position field may be absent from the JSON, and then it decodes to null.
     */
    @Serializable
    data class Warehouse(
        @SerialName("value")
        val id: Int,
        val label: String,
        @SerialName("warehouse")
        val name: String,
        val address: String,
        val phone: String,
        val position: LatLngResponse? = null
    )
}
