/*
 * Looks up TutorialManager lazily in the Koin scope tied to the captured component.
 */
package ua.com.garralor.planner.ui.main

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.tutorial.TutorialManager

/** Resolves [TutorialManager] from the Koin scope of the component. */
class PlannerMainPageFragmentSpecialInlinedInjectDefaultClosure6(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TutorialManager {
    /**
     * Each invocation repeats the scope lookup. Instance sharing therefore follows the Koin
     * definition, not this class.
     */
    override operator fun invoke(): TutorialManager =
        thisInject.getKoinScope().get(qualifier, parameters)
}
