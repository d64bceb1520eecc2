/*
 * Builds ReviewRepo as a Koin singleton that combines per-shop Cache and Db lookups, a
 * ShopRepo-backed remote storage, ProductRepo and a ProfileProvider. Dependencies resolve in the
 * written order on the first request, and that one instance is reused afterwards.
 */
package ua.com.garralor.valsarex.di.repo

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.review.ReviewRepo
import ua.com.garralor.valsarex.repo.review.local.ReviewDbSource
import ua.com.garralor.valsarex.repo.review.local.ReviewLocalStorage
import ua.com.garralor.valsarex.repo.review.remote.ReviewRemoteStorage
import ua.com.garralor.valsarex.repo.shop.ShopRepo

private fun Scope.createReviewsRepoImpl(): ReviewRepo {
    val activeShop = getActiveShopId()
    val cache = get<Cache>(
        StringQualifier("${Cache::class.simpleName}valsarex_shop_${activeShop.value}")
    )

    val shopRepo = get<ShopRepo>()
    val remoteStorage = ReviewRemoteStorage(shopRepo)

    val productRepo = get<ProductRepo>()

    // This is a separate read from the one used for the cache; for a value of 7 the Db qualifier
    // becomes "Dbvalsarex_shop_7".
    val dbShopId = getActiveShopId()

    val db = get<Db>(
        StringQualifier("${Db::class.simpleName}valsarex_shop_${dbShopId.value}")
    )

    val reviewDb = ReviewDbSource(db)
    val reviewLocalStorage = ReviewLocalStorage(reviewDb)

    // The declared type lets the untyped get() infer ProfileProvider as the type to resolve.
    val userProvider: ProfileProvider = get()

    return ReviewRepo(
        cache = cache,
        remoteStorage = remoteStorage,
        localStorage = reviewLocalStorage,
        productRepo = productRepo,
        profileProvider = userProvider
    )
}

internal fun Module.includeReviewSdk() {
    // bind adds ReviewRepo as a lookup type for the same single instance.
    single { createReviewsRepoImpl() } bind ReviewRepo::class
}
