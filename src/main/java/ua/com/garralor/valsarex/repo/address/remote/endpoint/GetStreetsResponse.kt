/*
 * Serializable street list response in which each street's id is read from the JSON field named
 * value.
 */
package ua.com.garralor.valsarex.repo.address.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetStreetsResponse(
    val streets: List<Street>
) {
    @Serializable
    data class Street(
        @SerialName("value")
        val id: Int,
        val label: String
    )
}
