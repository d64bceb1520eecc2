package ua.com.garralor.welvinix.di

import android.app.Activity
import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.FreeBusesProvider
import ua.com.garralor.common.di.provider.FreeBusesProviderStub
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.Localize
import ua.com.garralor.common.sdk.datasource.local.devicestatus.Location
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.welvinix.FreeBusesProviderImpl
import ua.com.garralor.welvinix.analytics.FreeBusesAnalytics
import ua.com.garralor.welvinix.repo.ModuleRepo
import ua.com.garralor.welvinix.repo.ModuleRepoImpl
import ua.com.garralor.welvinix.repo.local.InMemorySource
import ua.com.garralor.welvinix.repo.local.LocalStorage
import ua.com.garralor.welvinix.repo.local.SharedPrefs
import ua.com.garralor.welvinix.repo.local.db.Db
import ua.com.garralor.welvinix.repo.local.db.DbStorage
import ua.com.garralor.welvinix.repo.local.localization.LocalizedStringSource
import ua.com.garralor.welvinix.repo.remote.DirectionsRemoteStorage
import ua.com.garralor.welvinix.repo.remote.RemoteStorage
import ua.com.garralor.welvinix.service.RouteService
import ua.com.garralor.welvinix.ui.FreeBusesModuleNavigationManager
import ua.com.garralor.welvinix.ui.FreeBusesModuleState
import ua.com.garralor.welvinix.ui.ModuleNavigator
import ua.com.garralor.welvinix.ui.container.FreeBusesContainerActivityViewModel
import ua.com.garralor.welvinix.ui.error.empty.EmptyStateViewModel
import ua.com.garralor.welvinix.ui.error.failed.FailedLoadingStateViewModel
import ua.com.garralor.welvinix.ui.error.warning.WarningMenuItemViewModel
import ua.com.garralor.welvinix.ui.error.warning.menu.WarningBottomMenuViewModel
import ua.com.garralor.welvinix.ui.loading.LoadingStateViewModel
import ua.com.garralor.welvinix.ui.mainpage.FreeBusesMainPageViewModel
import ua.com.garralor.welvinix.ui.route.details.RouteDetailsViewModel
import ua.com.garralor.welvinix.ui.route.list.RouteListViewModel
import ua.tortevio.core.ui.localize.Localize as LocalizeType

val LOCALIZE = named("free_buses_localize")
val TUTORIAL_STORAGE = named("free_buses_tutorial_storage")

/**
 * Switched off (the default), only the texts and the stub provider are bound.
 */
fun DiModule(enabled: Boolean): Module = module {
    single(LOCALIZE) { Localize(this, AppModuleKey.FREE_BUSES) } bind LocalizeType::class
    if (!enabled) {
        single<FreeBusesProvider> { FreeBusesProviderStub }
        return@module
    }
    single { FreeBusesAnalytics() }
    single { FreeBusesProviderImpl(get(LOCALIZE), get(), get(), get()) } bind FreeBusesProvider::class

    single { Db(androidContext()) }
    single { DbStorage(get()) }
    single { SharedPrefs(androidContext()) }
    single(TUTORIAL_STORAGE) { TutorialStorage(prefs = get<SharedPrefs>()) }
    single { InMemorySource() }
    single { LocalStorage(get(), get(), get()) }
    single { DirectionsRemoteStorage(androidContext(), get(RETROFITER_COMMON)) }
    single { RemoteStorage(get<Retrofiter>(RETROFITER_COMMON), get()) }
    single<ModuleRepo> { ModuleRepoImpl(get(), get()) }
    single { LocalizedStringSource(get(LOCALIZE)) }
    single { PushMessageHolder(get()) }
    single { RouteService(get(), get(), get(), get()) }
    single<ModuleNavigator<FreeBusesModuleState>> { FreeBusesModuleNavigationManager(get(), get(), get()) }
    factory { Location(androidContext(), get()) }
    // What the widget does for a user who is not signed in: the sign-in.
    single<(Context) -> Unit> { { context: Context -> get<AuthProvider>().start(context as Activity, null) } }

    viewModel { FreeBusesMainPageViewModel(get(), get()) }
    viewModel { FreeBusesContainerActivityViewModel(get()) }
    viewModel { LoadingStateViewModel(get(), get(), get()) }
    viewModel { FailedLoadingStateViewModel(get(), get(), get()) }
    viewModel { EmptyStateViewModel(get(LOCALIZE), get()) }
    viewModel { WarningMenuItemViewModel(get(), get(), get()) }
    viewModel { WarningBottomMenuViewModel(get(), get(), get(), get(), get()) }
    viewModel { RouteListViewModel(get(), get(), get(), get(), get()) }
    viewModel { RouteDetailsViewModel(get(), get(), get(), get()) }
}
