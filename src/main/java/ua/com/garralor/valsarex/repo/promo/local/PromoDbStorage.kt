/*
 * Turns promo rows from the database's promo and popular-promo DAOs into Promo objects through the
 * mappers. Batch writes run in a transaction. Saving popular promotions first upserts the promos,
 * then replaces the stored popular id list. The popular flow maps each DAO emission.
 */
package ua.com.garralor.valsarex.repo.promo.local

import androidx.room.withTransaction
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.promo.Promo
import ua.com.garralor.valsarex.repo.promo.local.entity.PopularPromoEntity

internal class PromoDbStorage(private val db: Db) {
    /**
     * The getters read the DAOs from db on every access instead of holding a reference.
     */
    private val promoDao get() = db.promoDao
    private val popularPromoDao get() = db.popularPromoDao

    suspend fun getPromo(id: String) = promoDao.getPromo(id)?.toPromo()

    // Keeps the order in which the ids were requested
    suspend fun getPromotions(ids: List<String>) =
        promoDao.getPromotions(ids)
            .sortedBy { ids.indexOf(it.id) }
            .toPromos()

    suspend fun savePromo(promo: Promo) = promoDao.savePromo(promo.toPromoItemEntity())

    suspend fun savePromotions(items: List<Promo>) = db.withTransaction {
        promoDao.savePromotions(items.toPromoItemEntities())
    }

    /**
     * Because all three steps share one transaction, a failing step rolls back the whole
     * replacement.
     */
    suspend fun savePopularPromotions(items: List<Promo>) = db.withTransaction {
        savePromotions(items)
        popularPromoDao.clear()
        popularPromoDao.savePopularPromotion(items.map { PopularPromoEntity(it.id) })
    }

    fun getPopularPromotionsFlow() = popularPromoDao.getPopularPromotionsFlow().map { it.toPromos() }
}
