/*
 * Holds the single integer id that kotlinx.serialization decodes from a response payload.
 */
package ua.com.garralor.valsarex.repo.addressbook.remote

import kotlinx.serialization.Serializable

@Serializable
data class SaveAddressResponse(
    val id: Int
)
