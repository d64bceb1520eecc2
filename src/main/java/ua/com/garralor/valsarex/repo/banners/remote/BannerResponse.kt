/*
 * Network payload for one banner, in which every field is optional and becomes null when missing
 * from the JSON.
 */
package ua.com.garralor.valsarex.repo.banners.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BannerResponse(
    val id: Int? = null,
    @SerialName("url_image") val image: String? = null,
    @SerialName("target_url") val targetUrl: String? = null
)
