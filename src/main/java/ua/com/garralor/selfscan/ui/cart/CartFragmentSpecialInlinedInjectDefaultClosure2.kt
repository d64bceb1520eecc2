/*
 * Resolves the TutorialManager from the Koin scope tied to the stored component callbacks. Each
 * invocation repeats the lookup with the same qualifier and optional parameter producer it was
 * built with.
 */
package ua.com.garralor.selfscan.ui.cart

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.tutorial.TutorialManager

class CartFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TutorialManager {
    override fun invoke(): TutorialManager =
        callbacks.getKoinScope().get(TutorialManager::class, qualifier, parameters)
}
