/*
 * Gives a component a function that resolves ProductsProvider from Koin, with the qualifier and
 * parameter factory fixed when the object is created.
 */
package ua.com.garralor.profile.ui.menu

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.common.di.provider.ProductsProvider

/**
 * Resolves [ProductsProvider] from the Koin root scope.
 */
class MenuFragmentSpecialInlinedInjectDefaultClosure6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ProductsProvider {
    /**
     * The lookup goes to the root scope on every call, without caching; a missing definition for
     * the qualifier makes Koin throw.
     */
    override fun invoke(): ProductsProvider =
        (callbacks.getKoin().scopeRegistry.rootScope).get(qualifier, parameters)
}
