/*
 * Builds the Koin module for the discount catalog feature. When the feature is enabled, a chain of
 * bindings is wired: a Room-backed DbStorage and a fresh SharedPrefs feed the LocalStorage
 * singleton. LocalStorage, RemoteStorage and StoreProvider then feed the ModuleRepo singleton,
 * which the view model and every per-catalog repo share. When the feature is disabled, only a stub
 * provider is bound. Both variants also get the qualified Localize.
 */
package ua.com.garralor.discount.catalog.di

import androidx.room.Room
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.DiscountCatalogProvider
import ua.com.garralor.common.di.provider.DiscountCatalogProviderStub
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.discount.catalog.DiscountCatalogProviderImpl
import ua.com.garralor.discount.catalog.repo.CatalogDiscountRepo
import ua.com.garralor.discount.catalog.repo.ModuleRepo
import ua.com.garralor.discount.catalog.repo.local.LocalStorage
import ua.com.garralor.discount.catalog.repo.local.SharedPrefs
import ua.com.garralor.discount.catalog.repo.local.db.ALL_MIGRATIONS
import ua.com.garralor.discount.catalog.repo.local.db.Database
import ua.com.garralor.discount.catalog.repo.local.db.DbStorage
import ua.com.garralor.discount.catalog.repo.remote.RemoteStorage
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsViewModel

/**
 * Qualifier for the catalog Localize binding; CatalogsViewModel and CatalogDiscountsDiResolver
 * fetch it by this name.
 */
internal val LOCALIZE = named("catalog_localize")

private fun DiModule(): Module = module {

    single { DiscountCatalogProviderImpl(storeProvider = get()) } bind DiscountCatalogProvider::class

    // Creates a new repo on each request; callers must pass the catalog id through parametersOf,
    // as CatalogDiscountsDiResolver does.
    factory<CatalogDiscountRepo> { (id: Int) ->
        CatalogDiscountRepo(catalogId = id, moduleRepo = get())
    }

    factory<SharedPrefs> { SharedPrefs(context = androidContext()) }

    factory<CatalogsViewModel> {
        CatalogsViewModel(
            moduleRepo = get(),
            localize = get(LOCALIZE),
            storeProvider = get()
        )
    }

    single<ModuleRepo> {
        ModuleRepo(
            localStorage = get(),
            remoteStorage = get(),
            storeProvider = get()
        )
    }

    single<LocalStorage> {
       LocalStorage(
           dbStorage = get(),
           sharedPrefs = get(),
       )
    }

    single<DbStorage> {
        // Room opens catalogs.db and runs the listed migrations across version steps they cover.
        // fallbackToDestructiveMigration recreates the database, dropping its data, when no
        // migration path exists.
        val db = Room
            .databaseBuilder(context = androidContext(), klass = Database::class.java, name = "catalogs.db")
            .fallbackToDestructiveMigration()
            .addMigrations(*ALL_MIGRATIONS)
            .build()
        DbStorage(db = db)
    }

    single<RemoteStorage> {
        RemoteStorage(retrofiter = get(RETROFITER_COMMON))
    }

}

/**
 * Picks either the full graph or a module holding only the stub provider, then adds the Localize
 * binding to whichever was chosen.
 */
internal fun DiModule(enabled: Boolean): Module = (if (enabled) {
    DiModule()
} else {
    module {
        single { DiscountCatalogProviderStub } bind DiscountCatalogProvider::class
    }
}).apply {
    // Localize is registered whether the module is enabled or not
    single<Localize>(LOCALIZE) {
        ua.com.garralor.common.sdk.Localize(this, AppModuleKey.DISCOUNT_CATALOG)
    } bind Localize::class
}
