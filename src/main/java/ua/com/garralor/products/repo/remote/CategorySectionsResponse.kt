/*
 * Deserialized category sections; the list comes from the "coordinates" JSON field and is null
 * when missing.
 */
package ua.com.garralor.products.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategorySectionsResponse(
    val categoryId: String,
    @SerialName("coordinates")
    val sections: List<SectionResponse>? = null
)
