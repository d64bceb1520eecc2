/*
 * Builds ConstraintsViewModel from the device-status Bluetooth and Location sources resolved from
 * the scope. The definition parameters are unused.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.ui.shared.constraints.ConstraintsViewModel
import ua.com.garralor.common.sdk.datasource.local.devicestatus.Bluetooth
import ua.com.garralor.common.sdk.datasource.local.devicestatus.Location

internal object DiModuleInternalModuleClosure1x8 :
    Function2<Scope, DefinitionParameters, ConstraintsViewModel> {

    /**
     * Both sources are looked up by type alone. A second Bluetooth or Location definition would
     * therefore need a qualifier to be picked here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConstraintsViewModel =
        ConstraintsViewModel(
            bluetooth = scope.get<Bluetooth>(),
            location = scope.get<Location>()
        )
}
