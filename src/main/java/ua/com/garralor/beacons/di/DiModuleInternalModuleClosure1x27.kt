/*
 * Koin definition factory for OffersActionsAnalytics. The two scope lookups get their types from
 * the constructor parameters, and the definition parameters are unused.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.analytics.OffersActionsAnalytics

internal object DiModuleInternalModuleClosure1x27 :
            (Scope, DefinitionParameters) -> OffersActionsAnalytics {
    override fun invoke(scope: Scope, params: DefinitionParameters): OffersActionsAnalytics {
        return OffersActionsAnalytics(scope.get(), scope.get())
    }
}
