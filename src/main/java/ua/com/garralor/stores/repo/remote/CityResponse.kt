/*
 * Serializable city entry; id, name and markets have no defaults, so decoding fails without them.
 */
package ua.com.garralor.stores.repo.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CityResponse(
    val id: Int,
    val name: String,
    val markets: List<StoreResponse>,
)
