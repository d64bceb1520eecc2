/*
 * Koin definition factory that builds AllOffersViewModel from the module repository, the scan
 * service and the products and planner providers, all resolved from the scope. It ignores the
 * definition parameters.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.service.scan.ScanService
import ua.com.garralor.beacons.ui.offers.tab.all.AllOffersViewModel
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider

internal object DiModuleInternalModuleClosure1x3 : (Scope, DefinitionParameters) -> AllOffersViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): AllOffersViewModel {
        // Named arguments keep each lookup tied to its constructor parameter whatever order the
        // constructor declares them in.
        return AllOffersViewModel(
            moduleRepo = scope.get<ModuleRepo>(),
            scanService = scope.get<ScanService>(),
            productsProvider = scope.get<ProductsProvider>(),
            plannerProvider = scope.get<PlannerProvider>(),
        )
    }
}
