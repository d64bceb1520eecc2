/*
 * Fetches a Localize instance from the given component's Koin scope, using the stored optional
 * qualifier and parameters. Nothing is cached here, so every call asks the scope again.
 */
package ua.com.garralor.planner.ui.list

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class PlannerListActivitySpecialInlinedInjectDefaultClosure(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Localize {
    override operator fun invoke(): Localize =
        componentCallbacks.getKoinScope().get<Localize>(qualifier, parameters)
}
