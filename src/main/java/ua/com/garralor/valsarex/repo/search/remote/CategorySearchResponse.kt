/*
 * Serializable server reply holding only a numeric category id.
 */
package ua.com.garralor.valsarex.repo.search.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategorySearchResponse(
    @SerialName("id") val id: Int,
)
