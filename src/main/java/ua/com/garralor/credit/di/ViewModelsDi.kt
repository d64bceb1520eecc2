/*
 * Registers the credit application view model with Koin, wiring the repository, store and profile
 * providers, analytics, validators and the credit-scoped Localize.
 */
package ua.com.garralor.credit.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.credit.analytics.CreditAnalytics
import ua.com.garralor.credit.repo.ModuleRepo
import ua.com.garralor.credit.ui.application.CreditApplicationViewModel

fun Module.includeViewModels() {
    // Dependencies are resolved when the view model is created; the LOCALIZE qualifier picks the
    // CREDIT-keyed Localize from includeSdk rather than an unqualified one.
    viewModel {
        CreditApplicationViewModel(
            moduleRepo = get<ModuleRepo>(),
            storeProvider = get<StoreProvider>(),
            profileProvider = get<ProfileProvider>(),
            analytics = get<CreditAnalytics>(),
            localize = get<Localize>(LOCALIZE),
            validators = get<Validators>()
        )
    }
}
