package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of the store lookup: the stores that can serve one split of the cart in a city. */
@Serializable
data class GetStoresRequest(
    val cartId: String,
    @SerialName("uid") val splitId: String,
    val cityId: Int
)

@Serializable
data class GetStoresResponse(
    val warehouses: List<Warehouse>
) {
    @Serializable
    data class Warehouse(
        @SerialName("value") val id: Int,
        @SerialName("warehouse") val name: String,
        val address: String,
        val worktime: String,
        val position: LatLngResponse
    )
}
