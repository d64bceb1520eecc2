/*
 * Builds ReceivedOffersViewModel from four scope dependencies: the module repository, the products
 * and planner providers, and the scan service. It ignores definition parameters.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.service.scan.ScanService
import ua.com.garralor.beacons.ui.offers.tab.received.ReceivedOffersViewModel
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider

internal object DiModuleInternalModuleClosure1x4 :
    Function2<Scope, DefinitionParameters, ReceivedOffersViewModel> {

    /**
     * The repository is resolved by the ModuleRepo type, not by the concrete ModuleRepository
     * class the repository factory constructs. Named arguments keep this call independent of the
     * constructor's parameter order.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReceivedOffersViewModel =
        ReceivedOffersViewModel(
            moduleRepo = scope.get<ModuleRepo>(),
            productsProvider = scope.get<ProductsProvider>(),
            plannerProvider = scope.get<PlannerProvider>(),
            scanService = scope.get<ScanService>()
        )
}
