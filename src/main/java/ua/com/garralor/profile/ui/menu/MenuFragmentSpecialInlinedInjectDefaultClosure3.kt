/*
 * Gives a component a function that fetches FreeBusesProvider from Koin, with the qualifier and
 * optional parameter factory fixed when the object is created.
 */
package ua.com.garralor.profile.ui.menu

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.common.di.provider.FreeBusesProvider

/**
 * Resolves [FreeBusesProvider] from the Koin root scope.
 */
class MenuFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> FreeBusesProvider {
    /**
     * The root scope is queried on each call with no caching here; if nothing matches the
     * qualifier, Koin throws instead of returning null.
     */
    override fun invoke(): FreeBusesProvider =
        (callbacks.getKoin().scopeRegistry.rootScope).get(qualifier, parameters)
}
