/*
 * Serializable group of keywords for one category, with categoryId read from the JSON field
 * "category".
 */
package ua.com.garralor.products.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KeywordsCategoryResponse(
    @SerialName("category")
    val categoryId: String,
    val keywords: List<KeywordResponse>
)
