/*
 * Builds a TutorialManager on demand by looking it up in the Koin scope of the given
 * ComponentCallbacks. The stored qualifier and parameter supplier pass straight through to that
 * lookup.
 */
package ua.com.garralor.planner.ui.list.menu

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.tutorial.TutorialManager

class BottomMenuDialogFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<TutorialManager> {
    /**
     * A null qualifier selects the unqualified definition, and null parameters supply none. Every
     * call repeats the lookup.
     */
    override fun invoke(): TutorialManager = callbacks.getKoinScope().get(
        clazz = TutorialManager::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
