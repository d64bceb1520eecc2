/*
 * Top-level serializable reply; cities and hash default to null when the JSON omits them.
 */
package ua.com.garralor.stores.repo.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CityAndStoresResponse(
    val cities: List<CityResponse>? = null,
    val hash: String? = null,
)
