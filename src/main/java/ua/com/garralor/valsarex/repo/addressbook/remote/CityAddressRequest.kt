/*
 * Serializable request body carrying an optional numeric id and a text label.
 */
package ua.com.garralor.valsarex.repo.addressbook.remote

import kotlinx.serialization.Serializable

@Serializable
data class CityAddressRequest(
    val id: Int?,
    val label: String
)
