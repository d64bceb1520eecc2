/*
 * Koin definition factory for DetailsAnalytics. Its two dependencies are fetched from the scope,
 * and their types are inferred from the constructor.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.analytics.DetailsAnalytics

internal object DiModuleInternalModuleClosure1x26 :
     (Scope, DefinitionParameters) -> DetailsAnalytics {
    override fun invoke(scope: Scope, params: DefinitionParameters): DetailsAnalytics {
        return DetailsAnalytics(scope.get(), scope.get())
    }
}
