/*
 * Produces a LifecycleOwner lazily from whatever Koin scope getKoinScope returns for the captured
 * component.
 */
package ua.com.garralor.planner.ui.main

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves [LifecycleOwner] from the Koin scope of the component. */
class PlannerMainPageFragmentSpecialInlinedInjectDefaultClosure2(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> LifecycleOwner {
    /**
     * Koin's get fails when no definition matches the type and qualifier. Parameters are only
     * produced if Koin invokes the given lambda.
     */
    override operator fun invoke(): LifecycleOwner =
        thisInject.getKoinScope().get(qualifier, parameters)
}
