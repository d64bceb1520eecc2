/*
 * Koin definition function that builds the manual offer search view model from the ModuleRepo,
 * ProductsProvider and PlannerProvider in the scope, ignoring parameters.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.ui.offers.search.manual.SearchViewModel
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider

internal object DiModuleInternalModuleClosure1x16 : (Scope, DefinitionParameters) -> SearchViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchViewModel =
        SearchViewModel(
            moduleRepo = scope.get<ModuleRepo>(),
            productProvider = scope.get<ProductsProvider>(),
            plannerProvider = scope.get<PlannerProvider>(),
        )
}
