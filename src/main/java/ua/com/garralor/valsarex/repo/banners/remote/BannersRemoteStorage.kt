/*
 * Fetches general and per-category banners from the server through an API built from the shop
 * repository. Each successful response is wrapped as CachedData with its hash and expiry, while
 * errors pass through unchanged as ApiError.
 */
package ua.com.garralor.valsarex.repo.banners.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.banners.Banner
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.cache.CachedData
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class BannersRemoteStorage(
    private val shopRepo: ShopRepo
) {
    /**
     * Created on first use, so later changes to activeAuthRetrofiter do not affect this instance.
     */
    private val serverApi by lazy {
        shopRepo.activeAuthRetrofiter.create("", BannersServerApi::class.java)
    }

    suspend fun getBanners(hash: String?): Result<Cached<List<Banner>>, ApiError> =
        serverApi.getBanners(hash)
            .map {
                CachedData(hash = it.hash, expireAfter = it.expireAfter, data = it.data.toBanners())
            }

    suspend fun getCategoryBanners(
        categoryId: Int,
        hash: String?
    ): Result<Cached<List<Banner>>, ApiError> = serverApi.getCategoryBanners(categoryId, hash)
        .map {
            CachedData(
                hash = it.hash,
                expireAfter = it.expireAfter,
                data = it.data.toBanners(categoryId)
            )
        }
}
