/*
 * Gives a component a function that returns TutorialManager from Koin, with the qualifier and
 * parameter factory fixed when the object is created.
 */
package ua.com.garralor.profile.ui.menu

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.common.tutorial.TutorialManager

/**
 * Resolves [TutorialManager] from the Koin root scope.
 */
class MenuFragmentSpecialInlinedInjectDefaultClosure11(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TutorialManager {
    /**
     * Only the root scope is searched, and the result is fetched anew each call; Koin throws if no
     * matching definition exists there.
     */
    override fun invoke(): TutorialManager = (callbacks.getKoin().scopeRegistry.rootScope).get(qualifier, parameters)
}
