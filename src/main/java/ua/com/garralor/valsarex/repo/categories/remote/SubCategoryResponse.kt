/*
 * Decodes one category node from JSON with kotlinx.serialization; nested "children" reuse this
 * type, so a whole tree decodes recursively.
 */
package ua.com.garralor.valsarex.repo.categories.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only adult has no default, so decoding fails without it; absent fields fall back to null.
 */
@Serializable
data class SubCategoryResponse(
    val id: Int? = null,
    @SerialName("name") val title: String? = null,
    @SerialName("position") val sortOrder: Int? = null,
    @SerialName("image") val imageUrl: String? = null,
    val adult: Boolean,
    @SerialName("children") val subCategories: List<SubCategoryResponse>? = null
)
