/*
 * Suspend function object that passes a string to getPopularPromotions on the PromoRemoteStorage
 * given at construction and returns that call's Result as is: a Cached promo list on success or an
 * ApiError.
 */
package ua.com.garralor.valsarex.repo.promo

import com.github.michaelbull.result.Result
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.promo.remote.PromoRemoteStorage

internal class PromoRepoImplUpdatePopularPromotionsClosure2(private val storage: PromoRemoteStorage) :
    suspend (String) -> Result<Cached<List<Promo>>, ApiError> {
    override suspend fun invoke(p1: String): Result<Cached<List<Promo>>, ApiError> {
        return storage.getPopularPromotions(p1)
    }
}
