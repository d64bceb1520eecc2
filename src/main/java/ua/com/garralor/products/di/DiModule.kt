/*
 * Builds the Koin module for the products feature. DiModule(enabled) picks either the full
 * definition set or a module that only binds the ProductsProviderStub object to ProductsProvider.
 * It then adds the module-specific Localize under a named qualifier.
 */
package ua.com.garralor.products.di

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.di.provider.ProductsProviderStub
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.sdk.Localize
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.products.ProductsProviderImpl
import ua.com.garralor.products.analytics.ProductsAnalytics
import ua.com.garralor.products.repo.ModuleRepo
import ua.com.garralor.products.repo.ModuleRepoImpl
import ua.com.garralor.products.repo.local.LocalStorage
import ua.com.garralor.products.repo.local.SharedPres
import ua.com.garralor.products.repo.local.db.Db
import ua.com.garralor.products.repo.local.db.DbStorage
import ua.com.garralor.products.repo.remote.RemoteStorage
import ua.com.garralor.products.service.KeywordUpdateService
import ua.com.garralor.products.ui.search.ProductsSearchViewModel
import ua.com.garralor.products.ui.show.ProductsShowViewModel

/**
 * Qualifier that keeps this module's Localize apart from other Localize definitions.
 * ProductsProviderImpl resolves it through the same qualifier.
 */
private val LOCALIZE = named("products_localize")

private fun Module.declareProductsProviderStub() {
    // ProductsProviderStub is an object, so this single always hands out that one instance.
    single { ProductsProviderStub } bind ProductsProvider::class
}

// The module-specific Localize is registered whether the module is enabled or not
fun DiModule(enabled: Boolean) =
    (if (enabled) DiModule()
    else module {
        declareProductsProviderStub()
    }).apply {
        single(LOCALIZE) { Localize(AppModuleKey.PRODUCTS) } bind Localize::class
    }

private fun DiModule() = module {
    declareProductsDefinitions()
}

private fun Module.declareProductsDefinitions() {
    single { ProductsProviderImpl(get(LOCALIZE), get(), get()) } bind ProductsProvider::class
    viewModel { ProductsSearchViewModel(androidApplication(), get(), get(), get(), get()) }
    // ProductInfo is a parameter supplied by whoever requests the view model, not something
    // resolved from the graph.
    viewModel { (info: ProductInfo) -> ProductsShowViewModel(get(), get(), info) }
    single { ProductsAnalytics() }
    // The local storage chain (Db inside DbStorage, plus SharedPres) is built inline, so those
    // classes get no definitions of their own. RemoteStorage takes the dependency qualified by
    // RETROFITER_COMMON.
    single { ModuleRepoImpl(androidContext(), LocalStorage(DbStorage(Db(androidContext())), SharedPres(androidContext())), RemoteStorage(get(RETROFITER_COMMON)), get()) } bind ModuleRepo::class
    single { KeywordUpdateService(get(), get()) }
}
