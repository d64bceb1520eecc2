/*
 * Creates ModuleKeyValueStorage from the Android context registered with Koin. The definition
 * parameters are not used.
 */
package ua.com.garralor.beacons.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.local.ModuleKeyValueStorage

internal object DiModuleInternalModuleClosure1x34 : Function2<Scope, DefinitionParameters, ModuleKeyValueStorage> {

    /**
     * scope.androidContext() throws if Koin was started without an Android context. That context
     * must be set at startup.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ModuleKeyValueStorage =
        ModuleKeyValueStorage(scope.androidContext())
}
