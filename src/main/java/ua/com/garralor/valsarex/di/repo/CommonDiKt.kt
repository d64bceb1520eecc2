/*
 * Registers module-wide singletons plus, for every ShopId in ShopId.all, that shop's DataStore, Db
 * and Cache, each told apart by a string qualifier built from the type name and the shop id.
 * CommonRepo and ModuleRepo look up the per-shop Cache or Db of the shop that is active when they
 * are first created. Because they are singles, they stay tied to that shop afterward. Each
 * per-shop Cache is built on the same shop's Db, and DodoRepo reads the Dodo shop's Cache and
 * DataStore.
 */
package ua.com.garralor.valsarex.di.repo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.cloudservices.crashreporting.CrashReporting
import ua.com.garralor.common.di.RETROFITER_VALSAREX
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.sdk.Localize
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import ua.com.garralor.common.tutorial.ShownTutorialStorage
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.valsarex.McLoyaltyProvider
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.di.TUTORIAL_STORAGE
import ua.com.garralor.valsarex.repo.ModuleRepo
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.common.CommonRepo
import ua.com.garralor.valsarex.repo.common.local.InMemorySource
import ua.com.garralor.valsarex.repo.common.local.LocalStorage
import ua.com.garralor.valsarex.repo.common.local.TutorialDataStore
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.common.local.db.DbStorage
import ua.com.garralor.valsarex.repo.dodo.DodoRepo
import ua.com.garralor.valsarex.repo.common.local.ShopDataStore
import ua.com.garralor.valsarex.repo.ModuleRepoImpl
import ua.com.garralor.valsarex.repo.shop.ShopRepo

fun Module.includeCommonSdk() {
    // Kept under the LOCALIZE qualifier and also bound to the Localize type.
    single(LOCALIZE) { holder -> createLocalize(holder) }.bind<Localize>()
    single { holder -> createLoyaltyProvider(holder) }
    single { holder -> createModuleRepo(holder) }
    single(TUTORIAL_STORAGE) { holder -> createTutorialStorage(holder) }
    // The active shop id is read once, at first creation, so this CommonRepo keeps using that
    // shop's Cache after a shop switch.
    single { CommonRepo(get(shopQualifierName<Cache>(getActiveShopId())), get<ShopRepo>().activeAuthRetrofiter) }

    // Per-shop definitions, qualified by type name and shop id
    ShopId.all.forEach { id ->
        single(shopQualifierName<DataStore<*>>(id)) { holder ->
            createShopDataStore(id, holder)
        }
        // Besides its per-shop qualifier, each Db is also bound to the Db type.
        single(shopQualifierName<Db>(id)) { holder -> createShopDb(id, holder) }.bind<Db>()
        // The qualifier is the type name followed by "valsarex_shop_" and id.value, so "Cache"
        // plus the shop suffix selects this shop's cache.
        single(shopQualifierName<Cache>(id)) { holder -> createShopCache(id, holder) }

        // Only Dodo shops get a DodoRepo; every other id registers just the three storage
        // definitions above.
        when (id) {
            is ShopId.Dodo -> {
                single(shopQualifierName<DodoRepo>(id)) { holder -> createDodoRepo(id, holder) }
            }
            else -> {}
        }
    }
}

// Qualifier of a per-shop definition: type name followed by the shop id.
private inline fun <reified T : Any> shopQualifierName(id: ShopId): StringQualifier =
    StringQualifier("${T::class.simpleName}valsarex_shop_${id.value}")

private fun Scope.createLocalize(param: ParametersHolder): Localize =
    Localize(this, AppModuleKey.VALSAREX)

/**
 * ModuleRemoteConfig is resolved with the VALSAREX parameters, while the base LoyaltyProvider is
 * resolved without a qualifier.
 */
private fun Scope.createLoyaltyProvider(param: ParametersHolder): McLoyaltyProvider {
    return McLoyaltyProvider(
        moduleRemoteConfig = get<ModuleRemoteConfig> { createValsarexParameters() },
        baseLoyaltyProvider = get<LoyaltyProvider>(),
    )
}

/**
 * ModuleRemoteConfig receives VALSAREX as its first parameter, which selects the config for this
 * module.
 */
private fun createValsarexParameters(): ParametersHolder = parametersOf(
    AppModuleKey.VALSAREX,
)

/**
 * The Cache and the Db both come from the shop active at creation, and LocalStorage with its
 * InMemorySource and DbStorage is built here rather than taken from the container.
 */
private fun Scope.createModuleRepo(param: ParametersHolder): ModuleRepo {
    return ModuleRepoImpl(
        cache = get(
            qualifier = shopQualifierName<Cache>(
                id = getActiveShopId(),
            ),
        ),
        localStorage = LocalStorage(
            inMemorySource = InMemorySource(),
            dbStorage = DbStorage(
                db = get(
                    qualifier = shopQualifierName<Db>(
                        id = getActiveShopId(),
                    ),
                ),
            ),
            crashReporting = get<CrashReporting>(),
        ),
    )
}

/**
 * The choice between the persisted tutorial DataStore and ShownTutorialStorage is made once, based
 * on whether the main shop is active at first resolution.
 */
private fun Scope.createTutorialStorage(param: ParametersHolder): TutorialStorage {
    return if (get<ShopRepo>().isMainActive) {
        TutorialStorage(TutorialDataStore(androidContext()))
    } else {
        ShownTutorialStorage
    }
}

/**
 * The file names come from ShopRepo for the given shop, which gives each shop its own preference
 * and database files.
 */
private fun Scope.createShopDataStore(id: ShopId, param: ParametersHolder): DataStore<*> {
    val shopRepo = get<ShopRepo>()
    val shop = shopRepo.getShop(id)
    return ShopDataStore(androidContext(), shopRepo.getSharedPrefName(shop), shopRepo.getDbName(shop))
}

/**
 * Uses the same getDbName result as createShopDataStore, so both refer to one database name per
 * shop.
 */
private fun Scope.createShopDb(id: ShopId, param: ParametersHolder): Db {
    return Db(androidContext(), get<ShopRepo>().run { getDbName(getShop(id)) })
}

/**
 * Resolves the Db registered for the same id, which the loop in includeCommonSdk always registers
 * before this cache can be built.
 */
private fun Scope.createShopCache(id: ShopId, param: ParametersHolder): Cache {
    return Cache(get(shopQualifierName<Db>(id)))
}

private fun Scope.createDodoRepo(id: ShopId, param: ParametersHolder): DodoRepo {
    // This definition is registered only for Dodo ids, so the cast holds and smart-casts id to
    // ShopId.Dodo for the constructor.
    id as ShopId.Dodo
    return DodoRepo(
        shopId = id,
        cache = get(shopQualifierName<Cache>(id)),
        dataStore = get<DataStore<*>>(shopQualifierName<DataStore<*>>(id)) as DataStore<Preferences>,
        authRetrofiter = get(RETROFITER_VALSAREX),
    )
}
