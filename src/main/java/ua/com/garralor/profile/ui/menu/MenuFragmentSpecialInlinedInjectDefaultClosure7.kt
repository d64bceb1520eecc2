/*
 * Gives a component a function that returns AdsProvider from Koin, with the qualifier and
 * parameter factory fixed when the object is created.
 */
package ua.com.garralor.profile.ui.menu

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.common.di.provider.AdsProvider

/**
 * Resolves [AdsProvider] from the Koin root scope.
 */
class MenuFragmentSpecialInlinedInjectDefaultClosure7(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AdsProvider {
    /**
     * Resolution is repeated on each call in the root scope only; Koin throws if no AdsProvider
     * matches the stored qualifier.
     */
    override fun invoke(): AdsProvider =
        (callbacks.getKoin().scopeRegistry.rootScope).get(qualifier, parameters)
}
