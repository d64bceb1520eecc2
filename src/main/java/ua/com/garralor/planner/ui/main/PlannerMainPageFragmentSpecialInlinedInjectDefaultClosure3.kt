/*
 * Defers lookup of the Localize service to call time, using the component's Koin scope.
 */
package ua.com.garralor.planner.ui.main

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

/** Resolves [Localize] from the Koin scope of the component. */
class PlannerMainPageFragmentSpecialInlinedInjectDefaultClosure3(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Localize {
    /**
     * A null qualifier means the unqualified Localize definition is requested. The optional
     * parameters producer is forwarded to Koin as is.
     */
    override operator fun invoke(): Localize =
        thisInject.getKoinScope().get(qualifier, parameters)
}
