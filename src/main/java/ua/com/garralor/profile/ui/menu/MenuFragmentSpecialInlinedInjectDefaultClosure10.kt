/*
 * Gives a component a function that resolves CiamFeedbackProvider on demand, using the qualifier
 * and optional parameter factory it was built with.
 */
package ua.com.garralor.profile.ui.menu

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.common.di.provider.CiamFeedbackProvider

/**
 * Resolves [CiamFeedbackProvider] from the Koin root scope.
 */
class MenuFragmentSpecialInlinedInjectDefaultClosure10(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CiamFeedbackProvider {
    /**
     * The lookup always uses the root scope, never a scope tied to the component, and is redone on
     * every call; a missing definition makes Koin throw.
     */
    override fun invoke(): CiamFeedbackProvider =
        (callbacks.getKoin().scopeRegistry.rootScope).get(qualifier, parameters)
}
