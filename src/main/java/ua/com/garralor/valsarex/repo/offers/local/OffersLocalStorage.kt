/*
 * Forwards every call unchanged to OffersDbStorage and holds no state of its own.
 */
package ua.com.garralor.valsarex.repo.offers.local

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.offers.Offer

internal class OffersLocalStorage(
    private val dbStorage: OffersDbStorage
) {
    suspend fun saveOffers(offers: List<Offer>) =
        dbStorage.saveOffers(offers)

    fun getOfferFlow(offerId: Int): Flow<Offer?> =
        dbStorage.getOfferFlow(offerId)

    fun getOffersFlow(): Flow<List<Offer>> =
        dbStorage.getOffersFlow()

    suspend fun clearOffers() =
        dbStorage.clearOffers()

    suspend fun updateProductOffers(article: String, offers: List<Offer>) =
        dbStorage.updateProductOffers(article, offers)

    /**
     * This overload, unlike the no-argument getOffersFlow, returns only offers linked to the
     * article.
     */
    fun getOffersFlow(article: String): Flow<List<Offer>> =
        dbStorage.getProductOffersFlow(article)
}
