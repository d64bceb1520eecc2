/*
 * Koin definition factory for ContainerAnalytics. Both constructor arguments are resolved from the
 * scope, and type inference picks each type from the constructor signature.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.analytics.ContainerAnalytics

internal object DiModuleInternalModuleClosure1x23 :
            (Scope, DefinitionParameters) -> ContainerAnalytics {
    override fun invoke(scope: Scope, params: DefinitionParameters): ContainerAnalytics {
        return ContainerAnalytics(scope.get(), scope.get())
    }
}
