/*
 * Describes the system categories payload; each field is nullable and defaults to null, and the
 * "default" key is read into defaultCategoryUuid.
 */
package ua.com.garralor.stores.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSystemCategoriesResponse(
    val hash: String? = null,
    @SerialName("default") val defaultCategoryUuid: String? = null,
    val categories: List<CategoryResponse>? = null,
)
