/*
 * Supplies a TutorialManager on demand from the Koin scope of the held ComponentCallbacks.
 * Construction just stores its arguments, and every invoke performs the lookup, passing the
 * nullable qualifier and parameter producer straight through.
 */
package ua.com.garralor.valsarex.ui.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.tutorial.TutorialManager

class HomeFragmentSpecialInlinedInjectDefaultClosure7(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TutorialManager {
    override fun invoke(): TutorialManager =
        callbacks.getKoinScope().get(TutorialManager::class, qualifier, parameters)


}
