/*
 * Holds one decoded city record; every field is nullable with a null default, and JSON "name" maps
 * to title.
 */
package ua.com.garralor.valsarex.repo.cities.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CityResponse(
    @SerialName("id")
    val id: Int? = null,
    @SerialName("name")
    val title: String? = null,
    @SerialName("area")
    val area: String? = null,
)
