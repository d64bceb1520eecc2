/*
 * Serializable geocode reply: the coordinates arrive as strings under latitude and longitude, and
 * the POI flag arrives under isPOI.
 */
package ua.com.garralor.valsarex.repo.dodo.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeocodeResponse(
    val name: String,
    @SerialName("latitude")  val lat: String,
    @SerialName("longitude") val lng: String,
    @SerialName("isPOI") val poi: Boolean,
)
