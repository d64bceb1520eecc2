/*
 * Builds the single BannersRepo from the active shop's Cache and Db, found by shop-qualified keys,
 * with a remote storage that goes through the shared ShopRepo.
 */
package ua.com.garralor.valsarex.di.repo

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import ua.com.garralor.valsarex.repo.banners.BannersRepo
import ua.com.garralor.valsarex.repo.banners.local.LocalStorage
import ua.com.garralor.valsarex.repo.banners.remote.BannersRemoteStorage
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.shop.ShopRepo

fun Module.includeBannersSdk() {
    single { createBannersRepo() }
}

private fun Scope.createBannersRepo(): BannersRepo {
    // Each key is the simple class name plus "valsarex_shop_" plus the id value, so for an id
    // value of 3 this asks for "Cachevalsarex_shop_3", and the Cache and Db must be bound under
    // matching strings.
    val cache = get<Cache>(StringQualifier("${Cache::class.simpleName}valsarex_shop_${getActiveShopId().value}"))
    val db = get<Db>(StringQualifier("${Db::class.simpleName}valsarex_shop_${getActiveShopId().value}"))
    val localStorage = LocalStorage(db)
    val remoteStorage = BannersRemoteStorage(get<ShopRepo>())
    return BannersRepo(
        cache,
        localStorage,
        remoteStorage
    )
}
