/*
 * Koin definition function that creates ServiceSettingsViewModel with no dependencies, ignoring
 * both the scope and the definition parameters it receives.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.ui.service.ServiceSettingsViewModel

internal object DiModuleInternalModuleClosure1x17 : (Scope, DefinitionParameters) -> ServiceSettingsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ServiceSettingsViewModel =
        ServiceSettingsViewModel()
}
