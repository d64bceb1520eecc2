/*
 * Maps a serialized "city" field onto the name property.
 */
package ua.com.garralor.valsarex.repo.express.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CityResponse(@SerialName("city") val name: String)
