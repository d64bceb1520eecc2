/*
 * Serializable point whose lat and lon stay null when the JSON omits them.
 */
package ua.com.garralor.stores.repo.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CoordinatesResponse(
    val lat: Double? = null,
    val lon: Double? = null
)
