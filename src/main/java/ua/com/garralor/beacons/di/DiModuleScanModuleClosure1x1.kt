/*
 * Creates UpdateService from push messaging, the module repository and the auth provider taken
 * from the scope.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.service.update.UpdateService
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.common.di.provider.AuthProvider

internal object DiModuleScanModuleClosure1x1 : Function2<Scope, DefinitionParameters, UpdateService> {
    /**
     * The arguments are positional: PushMessaging first, ModuleRepo second, AuthProvider third.
     * Changing the constructor's order requires changing this call too.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateService =
        UpdateService(scope.get<PushMessaging>(), scope.get<ModuleRepo>(), scope.get<AuthProvider>())
}
