/*
 * Wires SearchRepo as a Koin singleton. A per-shop Cache, Db and Preferences DataStore are looked
 * up by qualifier. The Db and DataStore are combined into SearchLocalStorage. That local storage
 * is then joined with a ShopRepo-backed remote storage and the CategoryRepo and ProductRepo
 * singletons. All lookups run once, on the first request for SearchRepo.
 */
package ua.com.garralor.valsarex.di.repo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.categories.CategoryRepo
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.search.SearchRepo
import ua.com.garralor.valsarex.repo.search.local.RoomSearchDbSource
import ua.com.garralor.valsarex.repo.search.local.SearchLocalStorage
import ua.com.garralor.valsarex.repo.search.remote.SearchRemoteStorage
import ua.com.garralor.valsarex.repo.shop.ShopRepo

/**
 * The cache, the database and the DataStore each use their own shop-id read with the same
 * qualifier pattern, class simple name plus valsarex_shop_ plus the id.
 */
private fun Scope.createSearchRepo(): SearchRepo {
    val activeShop = getActiveShopId()
    val cache = get<Cache>(
        StringQualifier("${Cache::class.simpleName}valsarex_shop_${activeShop.value}")
    )

    val activeShopDb = getActiveShopId()
    val db = get<Db>(
        StringQualifier("${Db::class.simpleName}valsarex_shop_${activeShopDb.value}")
    )

    val dbStorage = RoomSearchDbSource(db)
    val activeShopStore = getActiveShopId()
    // The generic arguments play no part in the qualifier, which uses only the simple name
    // DataStore, for example "DataStorevalsarex_shop_7" for id value 7. The qualifier alone
    // selects which preferences store is returned.
    val dataStore = get<DataStore<Preferences>>(
        StringQualifier("${DataStore::class.simpleName}valsarex_shop_${activeShopStore.value}")
    )
    // The DataStore is passed as the searchDb argument, next to the Room-backed source.
    val localStorage = SearchLocalStorage(
        dbStorage = dbStorage,
        searchDb = dataStore
    )


    val shopRepo = get<ShopRepo>()
    val fbData = SearchRemoteStorage(shopRepo)
    // CategoryRepo and ProductRepo must be defined in the same container, because a missing
    // definition makes SearchRepo creation fail.
    val categoryRepo = get<CategoryRepo>()

    val productRepo = get<ProductRepo>()

    return SearchRepo(
        cache = cache,
        localStorage = localStorage,
        categoryRepo = categoryRepo,
        remoteStorage = fbData,
        productRepo = productRepo
    )
}

internal fun Module.includeSearchSdk() {
    // Registered without bind, so it can be resolved only as SearchRepo.
    single { createSearchRepo() }
}
