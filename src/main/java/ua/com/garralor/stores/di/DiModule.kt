package ua.com.garralor.stores.di

import androidx.lifecycle.SavedStateHandle
import androidx.work.WorkManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.com.garralor.cloudservices.location.LocationSource
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.permissios.PermissionHelper
import ua.com.garralor.common.sdk.Localize
import ua.com.garralor.stores.CategoryProviderImpl
import ua.com.garralor.stores.StoreProviderImpl
import ua.com.garralor.stores.repo.ModuleRepo
import ua.com.garralor.stores.repo.ModuleRepoImpl
import ua.com.garralor.stores.repo.local.LocalStorage
import ua.com.garralor.stores.repo.local.SharedPrefs
import ua.com.garralor.stores.repo.local.db.Db
import ua.com.garralor.stores.repo.local.db.DbStorage
import ua.com.garralor.stores.repo.remote.RemoteStorage
import ua.com.garralor.stores.service.CategoriesUpdateService
import ua.com.garralor.stores.service.StoreUpdateService
import ua.com.garralor.stores.service.StoresAnalytics
import ua.com.garralor.stores.service.UpdateService
import ua.com.garralor.stores.ui.StoreFlow
import ua.com.garralor.stores.ui.locator.filters.ui.FiltersViewModel
import ua.com.garralor.stores.ui.locator.map.StoreMapViewModel
import ua.com.garralor.stores.ui.select.StoreSelectionViewModel
import ua.tortevio.core.ui.localize.Localize

/**
 * Qualifier of this module's Localize.
 */
val LOCALIZE = named("stores_localize")

fun DiModule() = module {
    single(LOCALIZE) { Localize(AppModuleKey.STORE) } bind Localize::class

    single {
        val context = androidContext()
        ModuleRepoImpl(
            LocalStorage(DbStorage(Db(context)), SharedPrefs(context), context.assets, context.resources),
            RemoteStorage(get(RETROFITER_COMMON)),
        )
    } bind ModuleRepo::class

    single { StoresAnalytics() }
    single { StoreProviderImpl(get(), get(), get { parametersOf(AppModuleKey.STORE) }) } bind StoreProvider::class
    single { CategoryProviderImpl(get()) } bind CategoryProvider::class

    single { StoreUpdateService(WorkManager.getInstance(androidContext())) }
    single { CategoriesUpdateService(WorkManager.getInstance(androidContext()), get()) }
    single { UpdateService(get(), get()) }

    // The location follows the permission: null while it is not granted.
    factory { LocationSource(androidContext(), get<PermissionHelper>().isLocationPermissionGrantedFlow) }

    viewModel { (storeFlow: StoreFlow) -> StoreSelectionViewModel(storeFlow, get(), get(), get()) }
    viewModel { (savedStateHandle: SavedStateHandle) -> StoreMapViewModel(get(), get(), get(), savedStateHandle) }
    viewModel { (ids: Map<String, List<Int>>) -> FiltersViewModel(ids, get(LOCALIZE), get()) }
}
