/*
 * Builds the Koin module for the welcome feature. It binds one WelcomeProviderImpl as
 * WelcomeProvider, the splash view model, a presenter factory, and the storage chain
 * ModuleRepoImpl over LocalStorage over WelcomePrefs.
 */
package ua.com.garralor.welcome

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.com.garralor.welcome.repo.local.WelcomePrefs
import ua.com.garralor.common.di.provider.WelcomeProvider
import ua.com.garralor.welcome.repo.ModuleRepo
import ua.com.garralor.welcome.repo.ModuleRepoImpl
import ua.com.garralor.welcome.repo.local.LocalStorage
import ua.com.garralor.welcome.ui.splash.SplashViewModel
import ua.com.garralor.welcome.ui.welcome.WelcomeContract
import ua.com.garralor.welcome.ui.welcome.WelcomePresenter

internal fun DiModule() = module {

    single {
        WelcomeProviderImpl()
    } bind WelcomeProvider::class

    viewModelOf(::SplashViewModel)

    // The view arrives as a resolution parameter, so callers must supply it through parametersOf,
    // and each call builds a new presenter.
    factory<WelcomeContract.Presenter> { (view: WelcomeContract.View) ->
        WelcomePresenter(view, get(), get(), get())
    }

    single<ModuleRepo> { ModuleRepoImpl(get()) }

    // androidContext() only resolves if Koin was started with an Android context.
    single { LocalStorage(WelcomePrefs(androidContext())) }
}
