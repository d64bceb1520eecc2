/*
 * Gets the TutorialManager from the component's Koin scope on each call, forwarding the optional
 * qualifier and parameter definition unchanged. Whether repeated calls share one instance depends
 * on the scope's binding.
 */
package ua.com.garralor.planner.ui.list

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.tutorial.TutorialManager

class PlannerListActivitySpecialInlinedInjectDefaultClosure2(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> TutorialManager {
    override operator fun invoke(): TutorialManager =
        componentCallbacks.getKoinScope().get<TutorialManager>(qualifier, parameters)
}
