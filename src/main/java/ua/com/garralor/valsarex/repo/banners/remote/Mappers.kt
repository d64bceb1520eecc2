/*
 * Converts decoded banner replies into Banner models, returning an empty list for a null list and
 * dropping entries without an id or image.
 */
package ua.com.garralor.valsarex.repo.banners.remote

import ua.com.garralor.common.sdk.toLinkOrNull
import ua.com.garralor.valsarex.repo.banners.Banner

internal fun List<BannerResponse>?.toBanners(categoryId: Int? = null): List<Banner> =
        this?.mapNotNull { it.toBanner(categoryId) } ?: emptyList()

private fun BannerResponse.toBanner(categoryId: Int?): Banner? {
    if (id == null) return null
    val imageUrl = image ?: return null
    // The banner is still kept with a null link when targetUrl is missing or gives no link.
    val targetUrl = this.targetUrl?.toLinkOrNull()
    return Banner(id = id, image = imageUrl, targetLink = targetUrl, categoryId = categoryId)
}
