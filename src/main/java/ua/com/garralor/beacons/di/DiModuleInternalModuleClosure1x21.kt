/*
 * Koin definition factory that serves the Navigator type with a NavigationManager, built from the
 * module repository and the auth and store providers resolved from the scope.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.ui.main.navigation.NavigationManager
import ua.com.garralor.beacons.ui.main.navigation.Navigator
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.StoreProvider

internal object DiModuleInternalModuleClosure1x21 : (Scope, DefinitionParameters) -> Navigator {
    /**
     * The declared return type is Navigator, so code that asks Koin for a Navigator receives this
     * NavigationManager.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): Navigator {
        return NavigationManager(
            moduleRepo = scope.get<ModuleRepo>(),
            authProvider = scope.get<AuthProvider>(),
            storeProvider = scope.get<StoreProvider>(),
        )
    }
}
