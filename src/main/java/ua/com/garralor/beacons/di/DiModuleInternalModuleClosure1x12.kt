/*
 * Koin definition function for OfferDetailsViewModel that combines one caller-supplied value with
 * three dependencies resolved from the scope.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.ui.offers.detail.OfferDetailsViewModel
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider

internal object DiModuleInternalModuleClosure1x12 : (Scope, DefinitionParameters) -> OfferDetailsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): OfferDetailsViewModel =
        OfferDetailsViewModel(
            firstOfferId = params.component1<Int>(),
            moduleRepo = scope.get<ModuleRepo>(),
            productsProvider = scope.get<ProductsProvider>(),
            plannerProvider = scope.get<PlannerProvider>(),
        )
}
