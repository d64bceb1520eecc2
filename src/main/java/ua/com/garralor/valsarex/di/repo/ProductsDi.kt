/*
 * Registers the product-side Koin singletons and a per-list source factory, wiring each repository
 * to shop-bound storage looked up by a name built from the active shop id. Because these are
 * singles, each reads the active shop id once, when it is first resolved, and keeps the storage
 * chosen then. ProductRepo is built on ProductsDbSource, while ComparisonRepo and LiveProductRepo
 * pull other singletons in; Koin resolves them lazily, so declaration order does not matter.
 */
package ua.com.garralor.valsarex.di.repo

import androidx.datastore.core.DataStore
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.comparison.ComparisonRepo
import ua.com.garralor.valsarex.repo.comparison.local.ComparisonLocalStorage
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.products.local.ProductsDbSource
import ua.com.garralor.valsarex.repo.products.local.ProductsInMemorySource
import ua.com.garralor.valsarex.repo.products.local.ProductsLocalStorage
import ua.com.garralor.valsarex.repo.products.remote.RemoteStorage
import ua.com.garralor.valsarex.ui.product.LiveProductRepo
import ua.com.garralor.valsarex.ui.product.list.ProductsSourceFactory
import ua.com.garralor.valsarex.ui.product.list.ProductsType

internal fun Module.includeProductsSdk() {
    single { createComparisonRepo(this) }
    single { createProductRepo(this) }
    // Resolved by ProductRepo as its dbSource; it uses the same per-shop Db name as the comparison
    // storage.
    single { createProductsDbSource(this) }
    single { createLiveProductRepo(this) }
    // One per products list, for the type of list it is asked with (category, search or promo).
    factory { (type: ProductsType) -> ProductsSourceFactory(type, get(), get(), get(), get()) }
}

// Shop-bound instances are registered under "<class simple name>valsarex_shop_<shop id>"
private fun createComparisonRepo(scope: Scope): ComparisonRepo {
    return ComparisonRepo(
        productRepo = scope.get(),
        localStorage = ComparisonLocalStorage(
            scope.get(named(scope.getActiveShopId().let { "${Db::class.simpleName}valsarex_shop_${it.value}" }))
        ),
        analytics = scope.get(),
        loyaltyProvider = scope.get()
    )
}

private fun createProductsDbSource(scope: Scope): ProductsDbSource {
    return ProductsDbSource(
        scope.get(named(scope.getActiveShopId().let { "${Db::class.simpleName}valsarex_shop_${it.value}" }))
    )
}

/**
 * For a shop id whose value is 5, the cache is looked up as "Cachevalsarex_shop_5" and the
 * DataStore as "DataStorevalsarex_shop_5"; the in-memory source is created here, so it is held
 * only by this singleton.
 */
private fun createProductRepo(scope: Scope): ProductRepo {
    return ProductRepo(
        cache = scope.get(named(scope.getActiveShopId().let { "${Cache::class.simpleName}valsarex_shop_${it.value}" })),
        localStorage = ProductsLocalStorage(
            dbSource = scope.get(),
            inMemorySource = ProductsInMemorySource(),
            dataStore = scope.get(
                named(scope.getActiveShopId().let { "${DataStore::class.simpleName}valsarex_shop_${it.value}" })
            )
        ),
        remoteStorage = RemoteStorage(scope.get()),
        exceptionHandler = scope.get()
    )
}

/**
 * The localizer is taken under the LOCALIZE qualifier; the other four dependencies are resolved by
 * type alone.
 */
private fun createLiveProductRepo(scope: Scope): LiveProductRepo {
    return LiveProductRepo(
        localize = scope.get(LOCALIZE),
        cart = scope.get(),
        product = scope.get(),
        wishlist = scope.get(),
        shop = scope.get()
    )
}
