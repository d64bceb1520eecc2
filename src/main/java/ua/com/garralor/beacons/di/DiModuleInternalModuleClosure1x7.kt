/*
 * Supplies ConstraintsMenuViewModel, which takes no dependencies. The scope and the parameters are
 * both ignored.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.ui.shared.constraints.menu.ConstraintsMenuViewModel

internal object DiModuleInternalModuleClosure1x7 :
    Function2<Scope, DefinitionParameters, ConstraintsMenuViewModel> {

    /**
     * Each invocation constructs a new instance. Any sharing depends only on how the definition is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConstraintsMenuViewModel =
        ConstraintsMenuViewModel()
}
