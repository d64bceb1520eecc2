/*
 * Creates RemoteStorage over the Retrofiter registered under the RETROFITER_AUTH qualifier.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.remote.RemoteStorage
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.network.Retrofiter

internal object DiModuleInternalModuleClosure1x36 : Function2<Scope, DefinitionParameters, RemoteStorage> {

    /**
     * The qualifier selects that specific Retrofiter definition. Without it, Koin would look up
     * the unqualified Retrofiter definition instead.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteStorage =
        RemoteStorage(scope.get<Retrofiter>(qualifier = RETROFITER_AUTH))
}
