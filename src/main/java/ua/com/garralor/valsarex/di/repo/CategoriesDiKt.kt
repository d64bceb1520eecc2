/*
 * Builds one CategoryRepo from the cache and database of the shop that is active when it is first
 * resolved, with remote reads going through the shared ShopRepo.
 */
package ua.com.garralor.valsarex.di.repo

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.categories.CategoryRepo
import ua.com.garralor.valsarex.repo.categories.local.CategoriesDbSource
import ua.com.garralor.valsarex.repo.categories.local.CategoryLocalStorage
import ua.com.garralor.valsarex.repo.categories.remote.CategoryRemoteStorage
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.shop.ShopRepo

fun Module.includeCategoryRepo() {
    single { createCategoryRepo() }
}

private fun Scope.createCategoryRepo(): CategoryRepo {
    // Both lookups build their keys from getActiveShopId(), so as a singleton the repo keeps that
    // shop's Cache and Db.
    val cache = get<Cache>(StringQualifier("${Cache::class.simpleName}valsarex_shop_${getActiveShopId().value}"))
    val db = get<Db>(StringQualifier("${Db::class.simpleName}valsarex_shop_${getActiveShopId().value}"))
    // The Db is wrapped twice, first in CategoriesDbSource and then in CategoryLocalStorage, and
    // CategoryRepo gets the outer one as its local storage.
    val categoryDbStorage = CategoriesDbSource(db)
    val localStorage = CategoryLocalStorage(categoryDbStorage)
    val remoteStorage = CategoryRemoteStorage(get<ShopRepo>())
    return CategoryRepo(
        cache,
        localStorage,
        remoteStorage
    )
}
