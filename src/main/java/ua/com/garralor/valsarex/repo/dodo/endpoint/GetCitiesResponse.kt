/*
 * Serializable cities reply where every field defaults to null, so absent keys still decode, and
 * expireCache feeds expireAfter.
 */
package ua.com.garralor.valsarex.repo.dodo.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCitiesResponse(
    val cities: List<CityResponse>? = null,
    val hash: String? = null,
    @SerialName("expireCache") val expireAfter: Int? = null,
)
