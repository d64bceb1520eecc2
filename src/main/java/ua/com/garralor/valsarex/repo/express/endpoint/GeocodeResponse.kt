/*
 * Deserializes a geocoding reply; JSON latitude, longitude and expireCache map to shorter property
 * names, while hash and expiry may be null.
 */
package ua.com.garralor.valsarex.repo.express.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeocodeResponse(
    @SerialName("latitude") val lat: Double,
    @SerialName("longitude") val lng: Double,
    val hash: String?,
    @SerialName("expireCache") val expireAfter: Int?
)
