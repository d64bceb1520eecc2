/*
 * Builds a ModuleRepository for Koin by resolving its five collaborators from the given scope. It
 * ignores the definition parameters, so the result depends only on what the scope already holds.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.ModuleRepository
import ua.com.garralor.beacons.repo.local.LocalStorage
import ua.com.garralor.beacons.repo.remote.RemoteStorage
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.di.provider.AltaNixProvider
import ua.com.garralor.common.di.provider.StoreProvider

internal object DiModuleInternalModuleClosure1x31 : Function2<Scope, DefinitionParameters, ModuleRepository> {

    /**
     * Each scope.get looks up a definition by type. Local storage, remote storage and the three
     * providers must all be registered, or resolution fails here. Arguments are passed by name, so
     * their order is free.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ModuleRepository =
        ModuleRepository(
            localStorage = scope.get<LocalStorage>(),
            remoteStorage = scope.get<RemoteStorage>(),
            storeProvider = scope.get<StoreProvider>(),
            categoryProvider = scope.get<CategoryProvider>(),
            altaNixProvider = scope.get<AltaNixProvider>()
        )
}
