/*
 * Koin definition function that builds the beacons main page view model from the Navigator,
 * ModuleRepo and AuthProvider in the resolving scope. Definition parameters are ignored, and
 * resolution fails if any of the three is unregistered.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.ui.main.BeaconsMainPageViewModel
import ua.com.garralor.beacons.ui.main.navigation.Navigator
import ua.com.garralor.common.di.provider.AuthProvider

internal object DiModuleInternalModuleClosure1x13 : (Scope, DefinitionParameters) -> BeaconsMainPageViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): BeaconsMainPageViewModel =
        BeaconsMainPageViewModel(
            navigator = scope.get<Navigator>(),
            moduleRepo = scope.get<ModuleRepo>(),
            authProvider = scope.get<AuthProvider>(),
        )
}
