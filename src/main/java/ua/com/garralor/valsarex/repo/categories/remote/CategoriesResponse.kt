/*
 * Decodes one top-level category with kotlinx.serialization, renaming wire keys onto Kotlin
 * properties and nesting children as SubCategoryResponse.
 */
package ua.com.garralor.valsarex.repo.categories.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only adult has no default, so its key must be present.
 */
@Serializable
internal data class CategoriesResponse(
	val id: Int? = null,
	@SerialName("name")
	val title: String? = null,
	@SerialName("image")
	val imageUrl: String? = null,
	@SerialName("category_icon")
	val iconUrl: String? = null,
	@SerialName("position")
	val sortOrder: Int? = null,
	val adult: Boolean,
	@SerialName("children")
	val subCategories: List<SubCategoryResponse>? = null,
)
