/*
 * Deserialized keyword response: a hash plus per-category keywords from the "data" field, each
 * null when missing.
 */
package ua.com.garralor.products.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetKeywordsResponse(
    var hash: String? = null,
    @SerialName("data")
    val keywordsCategory: List<KeywordsCategoryResponse>? = null
)
