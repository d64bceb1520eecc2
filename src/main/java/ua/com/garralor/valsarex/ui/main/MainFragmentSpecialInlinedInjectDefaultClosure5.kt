/*
 * Resolves TutorialManager when invoked, not when built. It reaches Koin through the stored
 * ComponentCallbacks, asks the root scope, and forwards the nullable qualifier and parameters
 * supplier as given.
 */
package ua.com.garralor.valsarex.ui.main

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.tutorial.TutorialManager

class MainFragmentSpecialInlinedInjectDefaultClosure5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> TutorialManager {

    override fun invoke(): TutorialManager {
        return callbacks.getKoin().scopeRegistry.rootScope.get(TutorialManager::class, qualifier, parameters)
    }

}
