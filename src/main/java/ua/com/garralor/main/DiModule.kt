package ua.com.garralor.main

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.sdk.Localize
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.main.repo.ModuleRepo
import ua.com.garralor.main.repo.local.LocalStorage
import ua.com.garralor.main.repo.remote.RemoteStorage
import ua.com.garralor.main.ui.container.ContainerViewModel
import ua.com.garralor.main.ui.openup.OpenUpViewModel
import ua.com.garralor.main.ui.page.home.HomeMainPageViewModel
import ua.com.garralor.main.ui.page.menu.MenuViewModel

val LOCALIZE = named("main_localize")
val TUTORIAL_STORAGE = named("main_tutorial_storage")

internal fun DiModule() = module {
    single(LOCALIZE) { Localize(this, AppModuleKey.MAIN) }
    single { MainProviderImpl(androidApplication()) } bind MainProvider::class

    single { LocalStorage(androidContext()) }
    single { RemoteStorage(get(RETROFITER_COMMON)) }
    single { ModuleRepo(get(), get()) }
    // Tutorial flags live in the module's DataStore, next to the OpenUp state.
    single(TUTORIAL_STORAGE) { TutorialStorage(dataStore = get<ModuleRepo>().dataStore) }

    // The container injects these directly (not as Android view models), one per screen.
    factory { ContainerViewModel(get(), get()) }
    factory { OpenUpViewModel(get(), get()) }
    viewModel { HomeMainPageViewModel(androidApplication(), get(LOCALIZE), get(), get(), get(), get()) }
    viewModel { MenuViewModel(get(LOCALIZE), get(), get(), get(), get(), get()) }
}
