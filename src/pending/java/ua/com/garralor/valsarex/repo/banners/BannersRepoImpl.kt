/*
 * Keeps banners and per-category banners in local storage refreshed through the shared Cache, and
 * exposes them as flows. The update methods have cache.update fetch from the remote storage and
 * save through the local storage under a fixed key. The flow getters read only local storage, so
 * they show whatever the last saved update wrote.
 */
package ua.com.garralor.valsarex.repo.banners

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.banners.local.BannersLocalStorage
import ua.com.garralor.valsarex.repo.banners.remote.BannersRemoteStorage
import ua.com.garralor.valsarex.repo.cache.Cache

class BannersRepoImpl(
    private val cache: Cache,
    private val localStorage: BannersLocalStorage,
    private val remoteStorage: BannersRemoteStorage,
) : BannersRepo {

    override suspend fun updateBanners(): Result<Unit, ApiError> =
        cache.update(
            key = "banners",
            target = remoteStorage::getBanners,
            local = localStorage::saveBanners,
        )

    override fun getBannersFlow(): Flow<List<Banner>> =
        localStorage.getBannersFlow()

    /**
     * The category id goes into the cache params and to the remote call, whose second argument is
     * supplied by cache.update.
     */
    override suspend fun updateCategoryBanners(categoryId: Int): Result<Unit, ApiError> =
        cache.update(
            key = "category_banners",
            params = mapOf("categoryId" to categoryId.toString()),
            target = { remoteStorage.getCategoryBanners(categoryId, it) },
            local = localStorage::saveCategoryBanners,
        )

    override fun getCategoryBannersFlow(categoryId: Int): Flow<List<Banner>> =
        localStorage.getCategoryBannersFlow(categoryId)
}
