/*
 * Koin definition function that builds the scanner-based offer search view model from a qualified
 * Localize, the ModuleRepo and the StoreProvider; its parameters are unused.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.ui.offers.search.withscanner.SearchOffersWithScannerViewModel
import ua.com.garralor.common.di.provider.StoreProvider

internal object DiModuleInternalModuleClosure1x15 : (Scope, DefinitionParameters) -> SearchOffersWithScannerViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchOffersWithScannerViewModel =
        SearchOffersWithScannerViewModel(
            localize = scope.get<Localize>(LOCALIZE),
            moduleRepo = scope.get<ModuleRepo>(),
            storeProvider = scope.get<StoreProvider>(),
        )
}
