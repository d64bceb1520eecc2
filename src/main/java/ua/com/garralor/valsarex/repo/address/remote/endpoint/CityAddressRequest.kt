/*
 * Serializable city reference for address requests; id defaults to null.
 */
package ua.com.garralor.valsarex.repo.address.remote.endpoint

import kotlinx.serialization.Serializable

@Serializable
data class CityAddressRequest(
    val id: Int? = null,
    val label: String
)
