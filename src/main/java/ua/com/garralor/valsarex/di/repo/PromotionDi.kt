/*
 * Assembles PromoRepo as a Koin singleton from the active shop's Cache, a local storage layered
 * over that shop's Db, a remote storage over ShopRepo, and the ProductRepo singleton. All lookups
 * run on the first request and the instance is then reused.
 */
package ua.com.garralor.valsarex.di.repo

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.promo.PromoRepo
import ua.com.garralor.valsarex.repo.promo.local.PromoDbStorage
import ua.com.garralor.valsarex.repo.promo.local.PromoLocalStorage
import ua.com.garralor.valsarex.repo.promo.remote.PromoRemoteStorage
import ua.com.garralor.valsarex.repo.shop.ShopRepo

private fun Scope.createPromoRepo(): PromoRepo {
    val activeShop = getActiveShopId()
    val cache = get<Cache>(
        StringQualifier("${Cache::class.simpleName}valsarex_shop_${activeShop.value}")
    )

    // The shop id is read a second time for the Db qualifier, so the cache and the database match
    // the same shop only if both reads return the same value.
    val dbShop = getActiveShopId()
    val db = get<Db>(StringQualifier("${Db::class.simpleName}valsarex_shop_${dbShop.value}"))
    val dbSource = PromoDbStorage(db)
    val localDataSource = PromoLocalStorage(dbSource)
    val shopRepo = get<ShopRepo>()
    val promoSource = PromoRemoteStorage(shopRepo)
    // ProductRepo needs a definition in the same Koin container, otherwise creating PromoRepo
    // fails on first injection.
    val productRepo = get<ProductRepo>()

    // Named arguments keep each of the four dependencies matched to its parameter.
    return PromoRepo(
        cache = cache,
        productRepo = productRepo,
        localStorage = localDataSource,
        remoteStorage = promoSource
    )
}

internal fun Module.includePromotionSdk() {
    single { createPromoRepo() } bind PromoRepo::class
}
