/*
 * Gives a component a function that resolves DiscountCatalogProvider from Koin, keeping a
 * qualifier and optional parameter factory for every lookup.
 */
package ua.com.garralor.profile.ui.menu

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.common.di.provider.DiscountCatalogProvider

/**
 * Resolves [DiscountCatalogProvider] from the Koin root scope.
 */
class MenuFragmentSpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DiscountCatalogProvider {
    /**
     * The component only serves to reach the Koin instance; resolution always happens in the root
     * scope, is repeated each call, and throws when no definition matches.
     */
    override fun invoke(): DiscountCatalogProvider =
        (callbacks.getKoin().scopeRegistry.rootScope).get(qualifier, parameters)
}
