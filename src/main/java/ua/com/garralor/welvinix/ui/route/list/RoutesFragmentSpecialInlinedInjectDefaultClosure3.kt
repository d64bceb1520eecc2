/*
 * Lazily supplies a TutorialManager: each invoke asks the Koin scope tied to the given component
 * for an instance, passing the optional qualifier and parameter producer through unchanged, and
 * this object caches nothing between calls.
 */
package ua.com.garralor.welvinix.ui.route.list

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.tutorial.TutorialManager

class RoutesFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> TutorialManager {

    override fun invoke(): TutorialManager {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
