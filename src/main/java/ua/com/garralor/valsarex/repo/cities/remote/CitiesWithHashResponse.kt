/*
 * Serializable body shared by both city endpoints: expireAfter is read from the JSON key
 * expireCache, and any missing field stays null.
 */
package ua.com.garralor.valsarex.repo.cities.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CitiesWithHashResponse(
  val hash: String? = null,
  @SerialName("expireCache")
  val expireAfter: Int? = null,
  val data: List<CityResponse>? = null
)
