package ua.com.garralor.about.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.com.garralor.about.AboutProviderImpl
import ua.com.garralor.about.ui.AboutModuleNavigationManager
import ua.com.garralor.about.ui.AboutModuleState
import ua.com.garralor.about.ui.ModuleNavigator
import ua.com.garralor.about.ui.main.MainActivityViewModel
import ua.com.garralor.about.ui.main.MainFragmentViewModel
import ua.com.garralor.common.di.provider.AboutProvider
import ua.com.garralor.common.di.provider.AboutProviderStub
import ua.com.garralor.about.ui.ContainerViewModel as AboutContainerViewModel
import ua.com.garralor.about.ui.page.container.ContainerViewModel

// A disabled module binds the stub, whose menu-item getters answer null.
fun DiModule(enabled: Boolean): Module = if (enabled) module {
    single { provideAboutProvider(this, it) } bind AboutProvider::class
    // One navigator for the activity and its fragment: both follow the same STOP/START state.
    single<ModuleNavigator<AboutModuleState>> { AboutModuleNavigationManager() }
    factory { MainActivityViewModel(get()) }
    factory { MainFragmentViewModel(get()) }
    factory { AboutContainerViewModel(get()) }
    factory { ContainerViewModel(get()) }
} else module {
    single<AboutProvider> { AboutProviderStub }
}

fun provideAboutProvider(
    @Suppress("UNUSED_PARAMETER") scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): AboutProvider = AboutProviderImpl()

