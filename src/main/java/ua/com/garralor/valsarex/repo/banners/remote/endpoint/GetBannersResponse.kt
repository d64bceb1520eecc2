/*
 * Describes the JSON shape of the banners endpoint, where every field is nullable and defaults to
 * null, so absent keys still decode.
 */
package ua.com.garralor.valsarex.repo.banners.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetBannersResponse(
    val hash: String? = null,
    @SerialName("expireCache")
    val expireAfter: Int? = null,
    @SerialName("banners")
    val data: List<Banner>? = null,
) {
    /**
     * Entries stay unvalidated here, and toCachedBanners later filters out those without an id or
     * image.
     */
    @Serializable
    data class Banner(
        val id: Int? = null,
        @SerialName("url_image")
        val image: String? = null,
        @SerialName("target_url")
        val targetUrl: String? = null,
    )
}
