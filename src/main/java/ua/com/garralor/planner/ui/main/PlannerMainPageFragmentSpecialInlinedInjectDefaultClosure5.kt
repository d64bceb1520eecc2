/*
 * Obtains WorkManager through Koin when invoked, rather than when this holder is created.
 */
package ua.com.garralor.planner.ui.main

import android.content.ComponentCallbacks
import androidx.work.WorkManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves [WorkManager] from the Koin scope of the component. */
class PlannerMainPageFragmentSpecialInlinedInjectDefaultClosure5(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> WorkManager {
    /**
     * The qualifier and parameters reach Koin unchanged. A missing definition surfaces as a Koin
     * resolution error at call time.
     */
    override operator fun invoke(): WorkManager =
        thisInject.getKoinScope().get(qualifier, parameters)
}
