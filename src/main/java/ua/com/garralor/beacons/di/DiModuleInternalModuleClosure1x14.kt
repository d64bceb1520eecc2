/*
 * Koin definition function that resolves five dependencies from the scope into locals and then
 * hands them to OnboardingViewModel. Nothing is taken from the definition parameters.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.service.scan.ScanService
import ua.com.garralor.beacons.ui.main.navigation.Navigator
import ua.com.garralor.beacons.ui.onboarding.OnboardingViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.StoreProvider

internal object DiModuleInternalModuleClosure1x14 : (Scope, DefinitionParameters) -> OnboardingViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): OnboardingViewModel {
        // Dependencies are fetched in this order, which differs from the constructor argument
        // order; if one is missing, resolution stops at that point.
        val navigator = scope.get<Navigator>()
        val moduleRepo = scope.get<ModuleRepo>()
        val authProvider = scope.get<AuthProvider>()
        val storeProvider = scope.get<StoreProvider>()
        val scanService = scope.get<ScanService>()
        // Named arguments keep each local matched to its parameter whatever the declaration order.
        return OnboardingViewModel(
            navigator = navigator,
            moduleRepo = moduleRepo,
            scanService = scanService,
            authProvider = authProvider,
            storeProvider = storeProvider,
        )
    }
}
