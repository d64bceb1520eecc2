/*
 * Forwards each promo read and write unchanged to PromoDbStorage, so callers get one local-storage
 * entry point with no extra caching or mapping.
 */
package ua.com.garralor.valsarex.repo.promo.local

import ua.com.garralor.valsarex.repo.promo.Promo

internal class PromoLocalStorage(private val dbStorage: PromoDbStorage) {
    suspend fun getPromo(id: String) = dbStorage.getPromo(id)

    suspend fun getPromotions(ids: List<String>) = dbStorage.getPromotions(ids)

    suspend fun savePromo(promo: Promo) = dbStorage.savePromo(promo = promo)

    suspend fun savePromotions(items: List<Promo>) = dbStorage.savePromotions(items)

    /**
     * This replaces any previously stored popular list rather than appending to it.
     */
    suspend fun savePopularPromotions(items: List<Promo>) = dbStorage.savePopularPromotions(items)

    fun getPopularPromotionsFlow() = dbStorage.getPopularPromotionsFlow()
}
