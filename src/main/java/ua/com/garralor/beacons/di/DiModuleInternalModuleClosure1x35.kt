/*
 * Builds TutorialStorage on the ModuleKeyValueStorage definition, the same definition that
 * LocalStorage also receives. Its only input is that storage.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.local.ModuleKeyValueStorage
import ua.com.garralor.common.tutorial.TutorialStorage

internal object DiModuleInternalModuleClosure1x35 : Function2<Scope, DefinitionParameters, TutorialStorage> {

    /**
     * Parameters are ignored, and there is no other dependency to resolve.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TutorialStorage =
        TutorialStorage(scope.get<ModuleKeyValueStorage>())
}
