/*
 * Builds the Koin graph for the feedback feature, picking between a full graph and a stub binding
 * by the enabled flag. The full graph registers a qualified Localize, the provider bound to
 * AltaNixProvider, view models as factories and one shared ModuleRepo with its three storages.
 * Analytics wrappers are singletons, injected by type into the view models that ask for them.
 */
package ua.com.garralor.altanix.di

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.AltaNixProvider
import ua.com.garralor.common.di.provider.AltaNixProviderStub
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.sdk.Localize
import ua.com.garralor.altanix.AltaNixProviderImpl
import ua.com.garralor.altanix.analytic.AltaNixAnalytics
import ua.com.garralor.altanix.analytic.LikeDialogAnalytics
import ua.com.garralor.altanix.analytic.RatingDialogAnalytics
import ua.com.garralor.altanix.analytic.RatingPromptAnalytics
import ua.com.garralor.altanix.repo.ModuleRepo
import ua.com.garralor.altanix.repo.external.ExternalStorage
import ua.com.garralor.altanix.repo.local.LocalStorage
import ua.com.garralor.altanix.repo.remote.RemoteStorage
import ua.com.garralor.altanix.ui.feedback.AltaNixViewModel
import ua.com.garralor.altanix.ui.dialogs.like.LikeViewModel
import ua.com.garralor.altanix.ui.dialogs.rating.RatingViewModel
import ua.com.garralor.altanix.ui.rateus.RateUsViewModel
import ua.com.garralor.altanix.ui.success.SuccessViewModel

/**
 * Disabled builds bind only the stub, so callers of AltaNixProvider still resolve.
 */
fun DiModule(enabled: Boolean) = when {
    enabled -> DiModule()
    else -> module {
        single { AltaNixProviderStub }
            .bind<AltaNixProvider>()
    }
}

private fun DiModule() = module {

    // The LOCALIZE qualifier keeps this module's Localize apart from any other one, and the extra
    // bind also exposes it under its type.
    single(LOCALIZE) { Localize(AppModuleKey.MOBILE_FEEDBACK) }
        .bind<Localize>()

    // One provider for the app's lifetime, so its review checks always read and write the same
    // ModuleRepo.
    single { AltaNixProviderImpl(androidApplication(), get()) }
        .bind<AltaNixProvider>()

    // Each factory makes a fresh view model per request, so no screen state outlives its screen.
    factory { AltaNixViewModel(get<Localize>(LOCALIZE), get(), get(), get()) }

    factory { RatingViewModel(get(), get()) }

    factory { LikeViewModel(get(), get()) }

    factory { RateUsViewModel(get(LOCALIZE), get()) }

    factory { SuccessViewModel(get(LOCALIZE)) }

    // A single instance, so every injection shares the stored review and useful-action dates.
    single {
        ModuleRepo(
            localStorage = LocalStorage(androidContext()),
            remoteStorage = RemoteStorage(get(qualifier = RETROFITER_COMMON)),
            externalStorage = ExternalStorage(get { parametersOf(AppModuleKey.MOBILE_FEEDBACK) }, get()),
        )
    }

    single { RatingPromptAnalytics(get()) }

    single { AltaNixAnalytics() }

    single { RatingDialogAnalytics(get()) }

    single { LikeDialogAnalytics(get()) }
}

/**
 * Qualifier shared by every LOCALIZE lookup above.
 */
val LOCALIZE = named("mobile_feedback_localize")
