/*
 * Turns a decoded banners response into a Cached list of domain banners, copying hash and expiry
 * unchanged and tagging each banner with the caller's category.
 */
package ua.com.garralor.valsarex.repo.banners.remote.endpoint

import ua.com.garralor.common.sdk.toLinkOrNull
import ua.com.garralor.valsarex.repo.banners.Banner
import ua.com.garralor.valsarex.repo.cache.Cached

/**
 * Entries missing an id or image are dropped, and a missing target URL only leaves the link null.
 * A null banner list stays null rather than becoming empty.
 */
internal fun GetBannersResponse.toCachedBanners(
    categoryId: Int?,
): Cached<List<Banner>?> = Cached(
    hash = hash,
    expireAfter = expireAfter,
    data = data?.mapNotNull { banner ->
        banner.id?.let { bannerId ->
            banner.image?.let { image ->
                Banner(
                    id = bannerId,
                    image = image,
                    targetLink = banner.targetUrl?.toLinkOrNull(),
                    categoryId = categoryId,
                )
            }
        }
    }
)
