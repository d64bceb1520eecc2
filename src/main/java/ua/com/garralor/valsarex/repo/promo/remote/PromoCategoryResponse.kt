/*
 * Holds one promotion category node parsed from JSON; all fields default to null, and children
 * nests nodes into a tree.
 */
package ua.com.garralor.valsarex.repo.promo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromoCategoryResponse(
    val id: Int? = null,
    @SerialName("name") val title: String? = null,
    val position: Int? = null,
    @SerialName("count") val productCount: Int? = null,
    val children: List<PromoCategoryResponse>? = null
)
