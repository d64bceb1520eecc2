/*
 * Koin definition function that ignores its parameters and builds a Localize from the resolving
 * scope and the BEACONS module key.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.sdk.Localize

internal object DiModuleInternalModuleClosure1x1 : (Scope, DefinitionParameters) -> Localize {
    override fun invoke(scope: Scope, params: DefinitionParameters): Localize =
        Localize(scope, AppModuleKey.BEACONS)
}
