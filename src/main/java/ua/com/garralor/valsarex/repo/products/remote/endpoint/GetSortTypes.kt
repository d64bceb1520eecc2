/*
 * Decoded sort-options response; every field is optional, and the JSON key "default" fills
 * defaultSortId.
 */
package ua.com.garralor.valsarex.repo.products.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSortTypes(
    val hash: String? = null,
    @SerialName("default") val defaultSortId: Int? = null,
    val sorts: List<SortTypeResponse>? = null
)
