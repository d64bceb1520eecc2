/*
 * Suspend function object that takes a Promo and returns its id.
 */
package ua.com.garralor.valsarex.repo.promo

internal class PromoRepoImplGetPromotionsPageClosure4x1 : suspend (Promo) -> String {
    override suspend fun invoke(p1: Promo): String {
        return p1.id
    }
}
