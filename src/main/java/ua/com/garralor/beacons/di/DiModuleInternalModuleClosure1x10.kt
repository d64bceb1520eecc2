/*
 * Koin definition function that builds the offers category settings view model from the ModuleRepo
 * in the resolving scope; the definition parameters are unused, so callers need pass none.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.ui.settings.OffersCategoriesSettingsViewModel

internal object DiModuleInternalModuleClosure1x10 : (Scope, DefinitionParameters) -> OffersCategoriesSettingsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): OffersCategoriesSettingsViewModel =
        OffersCategoriesSettingsViewModel(
            moduleRepo = scope.get<ModuleRepo>(),
        )
}
