/*
 * Koin definition factory for SearchAnalytics. It resolves both constructor arguments from the
 * scope by their inferred types and ignores the parameters.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.analytics.SearchAnalytics

internal object DiModuleInternalModuleClosure1x24 : (Scope, DefinitionParameters) -> SearchAnalytics {
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchAnalytics {
        return SearchAnalytics(scope.get(), scope.get())
    }
}
