/*
 * Resolves a TutorialManager from the Koin scope of the given component only when invoked, passing
 * the optional qualifier and parameters through to the lookup.
 */
package ua.com.garralor.selfscan.ui.finish

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.tutorial.TutorialManager

class FinishScanFragmentSpecialInlinedInjectDefaultClosure3(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<TutorialManager> {
    /**
     * The lookup runs inside invoke, so the component's Koin scope must be reachable when the
     * function is first called.
     */
    override fun invoke(): TutorialManager = thisInject.getKoinScope().get<TutorialManager>(
        TutorialManager::class, qualifier, parameters
    )
}
