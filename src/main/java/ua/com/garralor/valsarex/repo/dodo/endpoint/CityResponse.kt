/*
 * Serializable city entry whose name is read from the JSON key "city", paired with a store id.
 */
package ua.com.garralor.valsarex.repo.dodo.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CityResponse(@SerialName("city") val name: String, val storeId: String)
