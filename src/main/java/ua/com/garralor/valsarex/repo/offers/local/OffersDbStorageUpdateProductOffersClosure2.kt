/*
 * Replaces the offers linked to one product article. Invoking it upserts the offers, deletes every
 * link for that article, then links each given offer, so an empty list leaves the article with no
 * links.
 */
package ua.com.garralor.valsarex.repo.offers.local

import ua.com.garralor.valsarex.repo.offers.Offer
import ua.com.garralor.valsarex.repo.offers.local.entity.ProductOffersEntity
import ua.com.garralor.valsarex.repo.offers.local.mapper.toOfferEntities

internal class OffersDbStorageUpdateProductOffersClosure2(
    private val offers: List<Offer>,
    private val storage: OffersDbStorage,
    private val article: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        storage.offersDao.saveOffers(offers.toOfferEntities())
        // Clearing first drops links to offers missing from the new list.
        storage.productOffersDao.clearProductOffers(article)

        // link every saved offer to the product article
        offers.map { ProductOffersEntity(it.id, article) }
            .also { storage.productOffersDao.saveProductOffers(it) }
    }
}
