/*
 * Lazily supplies TutorialManager: the Koin lookup runs only when this function is called.
 */
package ua.com.garralor.main.ui.page.menu

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.tutorial.TutorialManager

class MenuMainPageFragmentSpecialInlinedInjectDefaultClosure12(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TutorialManager {

    /**
     * Resolves through the held component's Koin scope each time, forwarding qualifier and
     * parameters untouched; a missing definition throws.
     */
    override fun invoke(): TutorialManager {
        return componentCallbacks.getKoinScope().get(TutorialManager::class, qualifier, parameters)
    }
}
