/*
 * Builds OffersSettingsViewModel from a qualified Localize and the scope's ModuleRepo. Parameters
 * are ignored.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.ui.settings.OffersSettingsViewModel

internal object DiModuleInternalModuleClosure1x9 :
    Function2<Scope, DefinitionParameters, OffersSettingsViewModel> {

    /**
     * LOCALIZE is used without an import, so it resolves from this package. It picks the Localize
     * definition registered under that qualifier.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OffersSettingsViewModel =
        OffersSettingsViewModel(
            localize = scope.get<Localize>(qualifier = LOCALIZE),
            moduleRepo = scope.get<ModuleRepo>()
        )
}
