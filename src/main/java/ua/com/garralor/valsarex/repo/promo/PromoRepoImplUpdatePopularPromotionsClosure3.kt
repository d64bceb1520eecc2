/*
 * Suspend function object that passes each promo list it receives to savePopularPromotions on the
 * PromoLocalStorage given at construction.
 */
package ua.com.garralor.valsarex.repo.promo

import ua.com.garralor.valsarex.repo.promo.local.PromoLocalStorage

internal class PromoRepoImplUpdatePopularPromotionsClosure3(private val storage: PromoLocalStorage) :
    suspend (List<Promo>) -> Unit {
    override suspend fun invoke(p1: List<Promo>) {
        storage.savePopularPromotions(p1)
    }
}
