/*
 * Builds OffersContainerViewModel from the scope's ModuleRepo and ScanService. It wires the same
 * two dependencies as the cart view model factory.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.service.scan.ScanService
import ua.com.garralor.beacons.ui.offers.container.OffersContainerViewModel

internal object DiModuleInternalModuleClosure1x6 :
    Function2<Scope, DefinitionParameters, OffersContainerViewModel> {

    /**
     * Parameters are unused. Both arguments are named, so the constructor's parameter order does
     * not matter for this call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OffersContainerViewModel =
        OffersContainerViewModel(
            moduleRepo = scope.get<ModuleRepo>(),
            scanService = scope.get<ScanService>()
        )
}
