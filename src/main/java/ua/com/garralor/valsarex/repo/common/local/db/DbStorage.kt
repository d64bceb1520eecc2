package ua.com.garralor.valsarex.repo.common.local.db

import androidx.room.withTransaction

/**
 * Clearing of the shop database as the module's local storage asks for it: cached server data,
 * the data tied to the chosen store, and the user's own data.
 */
class DbStorage(private val db: Db) {

    /** Server answers kept for a while: cache items, delivery/payment methods, stale seen products. */
    suspend fun clearCachedData() = db.withTransaction {
        db.cacheDao.clear()
        db.productMethodsDao.clearDeliveries()
        db.productMethodsDao.clearPayments()
        db.productSeenDao.clearOutdated()
    }

    /** What depends on the store: its assortment lists, promotions, categories and banners. */
    suspend fun clearStoreData() = db.withTransaction {
        db.cacheDao.clear()
        db.productPopularDao.clearPopularProducts()
        db.productSaleDao.clearSaleProducts()
        db.productWholesaleDao.clear()
        db.productBundleOptionDao.clear()
        db.productBundleOptionValueDao.clear()
        db.promoDao.clear()
        db.popularPromoDao.clear()
        db.categoriesDao.clear()
        db.popularCategoriesDao.clear()
        db.bannersDao.clearBanners()
        db.bannersDao.clearCategoryBanners()
    }

    /** The user's own data: recent searches, comparison list and, when [address] is set, addresses. */
    suspend fun clearUserData(address: Boolean) = db.withTransaction {
        db.recentSearchDao.clear()
        db.productCompareDao.deleteAll()
        if (address) db.addressDao.clear()
    }
}
