/*
 * Wraps the Room database for offers. Reads return Flows whose entities are mapped to Offer.
 * Writes that touch several tables run inside db.withTransaction, so observers see either the old
 * state or the new one. Offer rows live in one table, and the popular list and per-article product
 * lists are replaced or cleared separately.
 */
package ua.com.garralor.valsarex.repo.offers.local

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.offers.Offer
import ua.com.garralor.valsarex.repo.offers.local.dao.OffersDao
import ua.com.garralor.valsarex.repo.offers.local.dao.PopularOffersDao
import ua.com.garralor.valsarex.repo.offers.local.dao.ProductOffersDao
import ua.com.garralor.valsarex.repo.offers.local.entity.PopularOfferEntity
import ua.com.garralor.valsarex.repo.offers.local.mapper.toOffer
import ua.com.garralor.valsarex.repo.offers.local.mapper.toOfferEntities

class OffersDbStorage(private val db: Db) {
    /**
     * Each access asks db for the DAO again; nothing is cached here.
     */
    internal val offersDao: OffersDao
        get() = db.getOffersDao()

    private val popularOfferDao: PopularOffersDao
        get() = db.getPopularOffersDao()

    internal val productOffersDao: ProductOffersDao
        get() = db.getProductOffersDao()

    fun getOfferFlow(offerId: Int): Flow<Offer?> = offersDao.getOfferFlow(offerId)
        .map { it?.toOffer() }

    fun getOffersFlow(): Flow<List<Offer>> = popularOfferDao.getOffersFlow()
        .map { it.map { item -> item.toOffer() } }

    suspend fun saveOffers(offers: List<Offer>) =
        db.withTransaction {
            // Offer rows are written first, so the popular rows added below refer to stored
            // offers.
            offersDao.saveOffers(offers.toOfferEntities())
            // Clearing before inserting replaces the popular list: saving offers 3 and 7 leaves
            // exactly ids 3 and 7 popular.
            popularOfferDao.clearOffers()
            popularOfferDao.saveOffers(offers.map { PopularOfferEntity(it.id) })
        }

    /**
     * Only the popular and product lists are emptied; rows in the offers table stay.
     */
    suspend fun clearOffers() =
        db.withTransaction {
            popularOfferDao.clearOffers()
            productOffersDao.clearProductOffers()
        }

    fun getProductOffersFlow(article: String): Flow<List<Offer>> =
        productOffersDao.getProductOffers(article)
            .map { it.map { item -> item.toOffer() } }

    suspend fun updateProductOffers(article: String, offers: List<Offer>) {
        db.withTransaction(OffersDbStorageUpdateProductOffersClosure2(offers, this, article))
    }

}
