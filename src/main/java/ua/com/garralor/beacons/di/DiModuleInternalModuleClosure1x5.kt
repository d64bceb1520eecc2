/*
 * Builds OffersInCartViewModel from the ModuleRepo and ScanService found in the scope. Definition
 * parameters play no part.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.service.scan.ScanService
import ua.com.garralor.beacons.ui.offers.tab.cart.OffersInCartViewModel

internal object DiModuleInternalModuleClosure1x5 :
    Function2<Scope, DefinitionParameters, OffersInCartViewModel> {

    /**
     * Both dependencies come from the scope by type. The view model therefore shares whatever
     * repository and scan service instances Koin hands out.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OffersInCartViewModel =
        OffersInCartViewModel(
            moduleRepo = scope.get<ModuleRepo>(),
            scanService = scope.get<ScanService>()
        )
}
