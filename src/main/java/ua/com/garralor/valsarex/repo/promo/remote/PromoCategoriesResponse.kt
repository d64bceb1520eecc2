/*
 * Serializable promo-categories payload in which every field defaults to null when absent, and the
 * expireCache key fills expireAfter.
 */
package ua.com.garralor.valsarex.repo.promo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromoCategoriesResponse(
    val hash: String? = null,
    @SerialName("expireCache")
    val expireAfter: Int? = null,
    val categories: List<PromoCategoryResponse>? = null
)
