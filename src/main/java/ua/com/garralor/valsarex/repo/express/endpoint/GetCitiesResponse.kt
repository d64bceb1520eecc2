/*
 * Deserializes the cities list reply; JSON expireCache becomes expireAfter, and both hash and
 * expiry may be absent as null.
 */
package ua.com.garralor.valsarex.repo.express.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCitiesResponse(
    val cities: List<CityResponse>,
    val hash: String?,
    @SerialName("expireCache") val expireAfter: Int?
)
