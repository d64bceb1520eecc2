/*
 * Builds one CityRepo for the shop that is active when Koin first resolves it, combining that
 * shop's Cache, preferences DataStore and Db with a remote storage backed by ShopRepo.
 */
package ua.com.garralor.valsarex.di.repo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.repo.city.local.CitiesDbStorage
import ua.com.garralor.valsarex.repo.city.local.CityLocalStorage
import ua.com.garralor.valsarex.repo.city.remote.CityRemoteStorage
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.shop.ShopRepo

fun Module.includeCitiesSdk() {
    single { createCityRepo() }
}

private fun Scope.createCityRepo(): CityRepo {
    val cache = get<Cache>(StringQualifier("${Cache::class.simpleName}valsarex_shop_${getActiveShopId().value}"))
    // The explicit type sets what get returns, but the key uses only the simple name "DataStore"
    // plus the shop suffix. The type argument is not part of the lookup, so the instance bound
    // there must hold Preferences.
    val dataStore: DataStore<Preferences> =
        get(StringQualifier("${DataStore::class.simpleName}valsarex_shop_${getActiveShopId().value}"))
    val db = get<Db>(StringQualifier("${Db::class.simpleName}valsarex_shop_${getActiveShopId().value}"))
    val citiesDbStorage = CitiesDbStorage(db)
    val localStorage = CityLocalStorage(dataStore, citiesDbStorage)
    val remoteStorage = CityRemoteStorage(get<ShopRepo>())
    return CityRepo(
        cache,
        localStorage,
        remoteStorage
    )
}
