/*
 * Deserializes a response holding an optional hash and a list read from the JSON field data.
 */
package ua.com.garralor.products.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SectionsResponse(
    val hash: String? = null,
    @SerialName("data") val categoriesSections: List<CategorySectionsResponse>? = null
)
