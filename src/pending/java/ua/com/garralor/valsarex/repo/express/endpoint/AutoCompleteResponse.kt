/*
 * Serializable result with a list of places, plus optional hash and expiry values.
 */
package ua.com.garralor.valsarex.repo.express.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key for expireAfter is "expireCache", not the property name.
 */
@Serializable
data class AutoCompleteResponse(val places: List<PlaceResponse>,
                                val hash: String?,
                                @SerialName("expireCache") val expireAfter: Int?)
