/*
 * Decoded reply carrying a hash, a cache-expiry number and two optional category lists.
 */
package ua.com.garralor.valsarex.repo.categories.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys still decode; the key "popular" fills notFood
 * and "product" fills food.
 */
@Serializable
data class PopularCategoriesWithHashResponse(
    @SerialName("hash")
    val hash: String? = null,

    @SerialName("expireCache")
    val expireCache: Int? = null,

    @SerialName("popular")
    val notFood: List<PopularCategoriesResponse>? = null,
    @SerialName("product")
    val food: List<PopularCategoriesResponse>? = null,
)
