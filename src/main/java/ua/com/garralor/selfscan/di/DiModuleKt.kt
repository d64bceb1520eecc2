/*
 * Builds the self-scan Koin module: when enabled it pulls in the SDK and view models and binds the
 * real provider and analytics, and when disabled it binds only a stub provider.
 */
package ua.com.garralor.selfscan.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.SelfscanProvider
import ua.com.garralor.common.di.provider.SelfscanProviderStub
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.sdk.Localize
import ua.com.garralor.selfscan.SelfscanProviderImpl
import ua.com.garralor.selfscan.analytics.SelfscanAnalytics

internal val LOCALIZE = named("selfscan_localize")
internal val TUTORIAL_STORAGE = named("selfscan_tutorial_storage")

internal fun DiModule(enabled: Boolean): Module = (if (enabled) {
    DiModule()
} else {
    module {
        // Lookups of SelfscanProvider still succeed while the feature is off.
        single { SelfscanProviderStub } bind SelfscanProvider::class
    }
}).apply {
    // Localization is registered whether the module is enabled or not
    single(LOCALIZE) { Localize(this, AppModuleKey.SELF_SCAN) }.bind<Localize>()
}

private fun DiModule() = module {
    includeSdk()
    includeViewModels()

    // get() resolves the AuthProvider from the Koin graph.
    single { SelfscanProviderImpl(get()) } bind SelfscanProvider::class
    single { SelfscanAnalytics() }
}
