/*
 * Decodes a street-search JSON reply into a list of streets with kotlinx.serialization.
 */
package ua.com.garralor.valsarex.repo.addressbook.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StreetsSearchResponse(
    val streets: List<Street>
) {
    /**
     * The JSON key "value" fills id, so it must hold an integer.
     */
    @Serializable
    data class Street(
        @SerialName("value")
        val id: Int,
        val label: String
    )
}
