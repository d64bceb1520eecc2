/*
 * Builds the feature's Koin module: it picks the full graph with the real provider when active, or
 * only the SwsProviderStub when inactive, and then adds a named Localize singleton to the chosen
 * module.
 */
package ua.com.garralor.sws.di

import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.SwsProvider
import ua.com.garralor.common.di.provider.SwsProviderStub
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.sdk.Localize
import ua.com.garralor.sws.SwsProviderImpl

val LOCALIZE = named("sws_localize")

fun DiModule(isActive: Boolean) = (if (isActive) DiModule() else module {
    single { SwsProviderStub } bind SwsProvider::class
}).apply {
    // Because apply runs on whichever module was chosen, the LOCALIZE qualifier resolves in both
    // states.
    single<Localize>(LOCALIZE) { Localize(this, AppModuleKey.SWS) } bind Localize::class
}

// Full module: SDK services, view models and the real provider
private fun DiModule() = module {
    includeSdk()
    includeViewModels()

    single { SwsProviderImpl(get()) } bind SwsProvider::class
}
