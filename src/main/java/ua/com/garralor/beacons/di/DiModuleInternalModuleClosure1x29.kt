/*
 * Koin definition factory for InCartOffersAnalytics. It fills the two constructor arguments with
 * scope lookups whose types Kotlin infers from the constructor.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.analytics.InCartOffersAnalytics

internal object DiModuleInternalModuleClosure1x29 :
            (Scope, DefinitionParameters) -> InCartOffersAnalytics {
    override fun invoke(scope: Scope, params: DefinitionParameters): InCartOffersAnalytics {
        return InCartOffersAnalytics(scope.get(), scope.get())
    }
}
