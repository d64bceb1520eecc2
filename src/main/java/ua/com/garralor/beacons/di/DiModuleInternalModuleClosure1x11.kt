/*
 * Koin definition function that assembles the ScanViewModel from four dependencies resolved in the
 * calling scope; no definition parameters are read.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.analytics.SearchAnalytics
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.service.scan.ScanViewModel
import ua.com.garralor.common.di.provider.StoreProvider

internal object DiModuleInternalModuleClosure1x11 : (Scope, DefinitionParameters) -> ScanViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ScanViewModel =
        ScanViewModel(
            localize = scope.get<Localize>(LOCALIZE),
            moduleRepo = scope.get<ModuleRepo>(),
            storeProvider = scope.get<StoreProvider>(),
            analytics = scope.get<SearchAnalytics>(),
        )
}
