/*
 * Holds the decoded banner reply: an optional hash, a cache lifetime read from the expireCache
 * key, and the banners list.
 */
package ua.com.garralor.valsarex.repo.banners.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BannersResponseWithHash(
        val hash: String? = null,
        @SerialName("expireCache") val expireAfter: Int? = null,
        @SerialName("banners") val data: List<BannerResponse>? = null,
)
