/*
 * Holds a latitude and longitude pair decoded from JSON, and both keys are required.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.Serializable

@Serializable
data class LatLngResponse(
    val latitude: Double,
    val longitude: Double
)
