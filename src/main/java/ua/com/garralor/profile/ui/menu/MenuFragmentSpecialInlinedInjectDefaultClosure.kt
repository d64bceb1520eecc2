/*
 * Each call finds the Koin instance through the given ComponentCallbacks and asks its root scope
 * for Localize, passing the stored qualifier and parameter factory unchanged.
 */
package ua.com.garralor.profile.ui.menu

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.tortevio.core.ui.localize.Localize

/**
 * Resolves [Localize] from the Koin root scope.
 */
class MenuFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Localize {
    /**
     * Nothing is cached, so each invocation repeats the lookup; Koin throws if the root scope has
     * no matching definition.
     */
    override fun invoke(): Localize =
        (callbacks.getKoin().scopeRegistry.rootScope).get(qualifier, parameters)
}
