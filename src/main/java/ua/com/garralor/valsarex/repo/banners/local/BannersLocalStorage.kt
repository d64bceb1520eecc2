/*
 * Hands banner reads and writes straight to BannersDbSource, adding no caching or mapping of its
 * own. General and per-category banners keep separate flows and save methods.
 */
package ua.com.garralor.valsarex.repo.banners.local

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.banners.Banner

class BannersLocalStorage(
    private val dbSource: BannersDbSource
) {
    fun getBannersFlow(): Flow<List<Banner>> = dbSource.getBannersFlow()

    fun getCategoryBannersFlow(categoryId: Int): Flow<List<Banner>> {
         return dbSource.getCategoryBannersFlow(categoryId)
    }

    suspend fun saveBanners(banners: List<Banner>) {
        dbSource.saveBanners(banners)
    }

    suspend fun saveCategoryBanners(banners: List<Banner>) {
        dbSource.saveCategoryBanners(banners)
    }
}
