/*
 * Koin definition factory for ReceivedOffersAnalytics. Both arguments are resolved from the scope
 * by inferred type, so neither needs to be passed in at resolution time.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.analytics.ReceivedOffersAnalytics

internal object DiModuleInternalModuleClosure1x28 :
            (Scope, DefinitionParameters) -> ReceivedOffersAnalytics {
    override fun invoke(scope: Scope, params: DefinitionParameters): ReceivedOffersAnalytics {
        return ReceivedOffersAnalytics(scope.get(), scope.get())
    }
}
