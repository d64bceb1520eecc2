/*
 * Maps Banner models to and from Room rows through the Db's banners DAO, keeping general banners
 * and per-category banners in separate tables. Each save replaces its table's contents, and each
 * getter turns a DAO flow back into Banner lists.
 */
package ua.com.garralor.valsarex.repo.banners.local

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.repo.banners.Banner
import ua.com.garralor.valsarex.repo.common.local.db.Db

class BannersDbSource(private val db: Db) {

    private val bannersDao: BannersDao
        get() = db.bannersDao

    suspend fun saveBanners(items: List<Banner>) {
        // Clear and insert share one transaction, so a failed insert rolls back the clear.
        db.withTransaction {
            bannersDao.clearBanners()
            bannersDao.saveBanners(items.toBannerEntities())
        }
    }

    suspend fun saveCategoryBanners(items: List<Banner>) {
        db.withTransaction {
            bannersDao.clearCategoryBanners()
            bannersDao.saveCategoryBanners(items.toCategoryBannerEntities())
        }
    }

    fun getBannersFlow(): Flow<List<Banner>> {
        return bannersDao.getBannersFlow().map { it.toBanners() }
    }

    fun getCategoryBannersFlow(categoryId: Int): Flow<List<Banner>> {
        return bannersDao.getCategoryBannersFlow(categoryId).map { it.toCategoryBanners() }
    }

}
