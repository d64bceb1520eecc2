/*
 * Registers Koin singletons for the offers repository (also bound as OffersRepo) and its three
 * storages. Each singleton is built on first lookup, so the active shop id read at that moment
 * stays with that instance.
 */
package ua.com.garralor.valsarex.di.repo

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.offers.OffersRepo
import ua.com.garralor.valsarex.repo.offers.OffersRepoImpl
import ua.com.garralor.valsarex.repo.offers.local.OffersDbStorage
import ua.com.garralor.valsarex.repo.offers.local.OffersLocalStorage
import ua.com.garralor.valsarex.repo.offers.remote.OffersRemoteStorage

public fun Module.includeOffersSdk() {
    // The Cache is found by name: for shop id 7 the qualifier is "Cachevalsarex_shop_7". The other
    // three arguments are resolved by type.
    single<OffersRepoImpl> {
        OffersRepoImpl(
            get(StringQualifier("${Cache::class.simpleName}valsarex_shop_${getActiveShopId().value}")),
            get(),
            get(),
            get()
        )
    } bind OffersRepo::class

    single {
        OffersLocalStorage(get())
    }

    single {
        OffersRemoteStorage(get())
    }

    // Db uses the same shop-scoped naming, for example "Dbvalsarex_shop_7".
    single {
        OffersDbStorage(get(StringQualifier("${Db::class.simpleName}valsarex_shop_${getActiveShopId().value}")))
    }
}
