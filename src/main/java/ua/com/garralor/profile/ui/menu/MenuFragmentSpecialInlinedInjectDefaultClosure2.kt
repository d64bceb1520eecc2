/*
 * Gives a component a function that resolves LoyaltyProvider from Koin, with the qualifier and
 * parameter factory fixed when the object is created.
 */
package ua.com.garralor.profile.ui.menu

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.common.di.provider.LoyaltyProvider

/**
 * Resolves [LoyaltyProvider] from the Koin root scope.
 */
class MenuFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> LoyaltyProvider {
    /**
     * The lookup runs again on every call and always goes to the root scope; an unregistered type
     * makes Koin throw rather than return null.
     */
    override fun invoke(): LoyaltyProvider =
        (callbacks.getKoin().scopeRegistry.rootScope).get(qualifier, parameters)
}
