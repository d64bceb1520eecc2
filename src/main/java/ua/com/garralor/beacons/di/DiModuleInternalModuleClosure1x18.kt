/*
 * Koin definition function that builds NotificationsViewModel from the ModuleRepo and ScanService
 * resolved in the calling scope; definition parameters are not used, and a missing registration
 * for either type makes resolution fail.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.service.scan.ScanService
import ua.com.garralor.beacons.ui.offers.tab.notifications.NotificationsViewModel

internal object DiModuleInternalModuleClosure1x18 : (Scope, DefinitionParameters) -> NotificationsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): NotificationsViewModel =
        NotificationsViewModel(
            moduleRepo = scope.get<ModuleRepo>(),
            scanService = scope.get<ScanService>(),
        )
}
