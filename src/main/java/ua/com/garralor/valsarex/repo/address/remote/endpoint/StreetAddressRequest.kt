/*
 * Serializable payload with a label and an id that defaults to null.
 */
package ua.com.garralor.valsarex.repo.address.remote.endpoint

import kotlinx.serialization.Serializable

@Serializable
data class StreetAddressRequest(
    val id: Int? = null,
    val label: String
)
