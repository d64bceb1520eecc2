/*
 * A serializable payload that pairs a nullable integer id with a required label string.
 */
package ua.com.garralor.valsarex.repo.addressbook.remote

import kotlinx.serialization.Serializable

@Serializable
data class StreetAddressRequest(
    val id: Int?,
    val label: String,
)
