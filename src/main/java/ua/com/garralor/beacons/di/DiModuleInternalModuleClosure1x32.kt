/*
 * Combines the Room-backed ModuleDbStorage and the ModuleKeyValueStorage from the scope into one
 * LocalStorage. The parameters are unused.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.local.ModuleKeyValueStorage
import ua.com.garralor.beacons.repo.local.LocalStorage
import ua.com.garralor.beacons.repo.local.room.ModuleDbStorage

internal object DiModuleInternalModuleClosure1x32 : Function2<Scope, DefinitionParameters, LocalStorage> {
    /**
     * The arguments are positional: the database storage comes first and the key-value storage
     * second.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocalStorage =
        LocalStorage(scope.get<ModuleDbStorage>(), scope.get<ModuleKeyValueStorage>())
}
