/*
 * Gives a component a function that returns CreditProvider from Koin, with the qualifier and
 * parameter factory fixed when the object is created.
 */
package ua.com.garralor.profile.ui.menu

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.common.di.provider.CreditProvider

/**
 * Resolves [CreditProvider] from the Koin root scope.
 */
class MenuFragmentSpecialInlinedInjectDefaultClosure5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CreditProvider {
    /**
     * Every call queries the root scope again with the stored qualifier and parameters; Koin
     * throws if CreditProvider is not registered there.
     */
    override fun invoke(): CreditProvider =
        (callbacks.getKoin().scopeRegistry.rootScope).get(qualifier, parameters)
}
