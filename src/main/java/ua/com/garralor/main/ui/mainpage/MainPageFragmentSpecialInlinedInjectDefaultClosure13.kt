/*
 * Produces TutorialManager on demand by asking the Koin root scope, with the qualifier and
 * parameters captured at construction.
 */
package ua.com.garralor.main.ui.mainpage

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.tutorial.TutorialManager

class MainPageFragmentSpecialInlinedInjectDefaultClosure13(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TutorialManager {

    override operator fun invoke(): TutorialManager {
        // getKoin fails if Koin has not been started, and get throws when no TutorialManager
        // definition matches the qualifier.
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            TutorialManager::class, qualifier, parameters
        )
    }
}
