/*
 * Supplies PlannerContainerAnalytics on demand by asking the component's Koin scope. Resolution is
 * deferred until the function is actually invoked rather than done at construction.
 */
package ua.com.garralor.planner.ui.main

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.planner.analytics.PlannerContainerAnalytics

/** Resolves [PlannerContainerAnalytics] from the Koin scope of the component. */
class PlannerMainPageFragmentSpecialInlinedInjectDefaultClosure(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PlannerContainerAnalytics {
    /**
     * The qualifier and parameters pass through unchanged, and a null qualifier selects the
     * unqualified definition. The lookup runs again on every call.
     */
    override operator fun invoke(): PlannerContainerAnalytics =
        thisInject.getKoinScope().get(qualifier, parameters)
}
