/*
 * Koin definition factory that builds a BeaconsProviderImpl from the Localize instance registered
 * under the LOCALIZE qualifier, and ignores the definition parameters.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.BeaconsProviderImpl

internal object DiModuleInternalModuleClosure1x2 :
        (Scope, DefinitionParameters) -> BeaconsProviderImpl {
    override fun invoke(scope: Scope, params: DefinitionParameters): BeaconsProviderImpl {
        val localize = scope.get<Localize>(qualifier = LOCALIZE)
        return BeaconsProviderImpl(localize)
    }
}
