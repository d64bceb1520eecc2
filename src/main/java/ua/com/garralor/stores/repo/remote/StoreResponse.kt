package ua.com.garralor.stores.repo.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A market of a city; every field may be absent, the mapper drops a market without id or name.
 */
@Keep
@Serializable
data class StoreResponse(
    val id: Int? = null,
    val type: StoreTypeResponse? = null,
    val name: String? = null,
    val code: String? = null,
    val address: String? = null,
    val scheme: String? = null,
    val coordinates: CoordinatesResponse? = null,
    val phone: String? = null,
    val email: String? = null,
    val worktime: String? = null,
)
