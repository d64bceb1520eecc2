/*
 * Koin definition factory for CategoriesSettingsAnalytics. Each of the two arguments is looked up
 * in the scope, with its type taken from the matching constructor parameter.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.analytics.CategoriesSettingsAnalytics

internal object DiModuleInternalModuleClosure1x25 :
            (Scope, DefinitionParameters) -> CategoriesSettingsAnalytics {
    override fun invoke(scope: Scope, params: DefinitionParameters): CategoriesSettingsAnalytics {
        return CategoriesSettingsAnalytics(scope.get(), scope.get())
    }
}
