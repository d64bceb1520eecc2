/*
 * Caches banners in the Room database and exposes them as flows that map stored entities back to
 * Banner. Each save wipes its list and inserts the new one in a single transaction, with general
 * and category banners handled by separate DAO calls.
 */
package ua.com.garralor.valsarex.repo.banners.local

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.repo.banners.Banner
import ua.com.garralor.valsarex.repo.banners.local.toBannerEntities
import ua.com.garralor.valsarex.repo.banners.local.toBanners
import ua.com.garralor.valsarex.repo.banners.local.toCategoryBannerEntities
import ua.com.garralor.valsarex.repo.banners.local.toCategoryBanners
import ua.com.garralor.valsarex.repo.common.local.db.Db

class LocalStorage(private val db: Db) {

    private val dao: BannersDao
        get() = db.bannersDao

    val bannersFlow: Flow<List<Banner>>
        get() = dao.getBannersFlow().map { it.toBanners() }

    fun getCategoryBannersFlow(categoryId: Int): Flow<List<Banner>> {
        return dao.getCategoryBannersFlow(categoryId).map { it.toCategoryBanners() }
    }

    suspend fun saveBanners(items: List<Banner>) {
        // The transaction rolls back the clear if the insert fails, and observers never see the
        // emptied state.
        db.withTransaction {
            dao.clearBanners()
            dao.saveBanners(items.toBannerEntities())
        }
    }

    suspend fun saveCategoryBanners(items: List<Banner>) {
        db.withTransaction {
            // This clears every category's banners, not only those of the categories in items.
            dao.clearCategoryBanners()
            dao.saveCategoryBanners(items.toCategoryBannerEntities())
        }
    }
}
