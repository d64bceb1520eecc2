/*
 * Koin definition factory for SearchOffersWithScannerAnalytics. It resolves both constructor
 * dependencies from the scope by inferred type and takes no definition parameters.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.analytics.SearchOffersWithScannerAnalytics

internal object DiModuleInternalModuleClosure1x30 :
            (Scope, DefinitionParameters) -> SearchOffersWithScannerAnalytics {
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchOffersWithScannerAnalytics {
        return SearchOffersWithScannerAnalytics(scope.get(), scope.get())
    }
}
