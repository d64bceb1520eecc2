/*
 * Resolves LoyaltyProvider from the Koin scope of the given component only when invoked, deferring
 * the lookup past construction.
 */
package ua.com.garralor.selfscan.ui.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.LoyaltyProvider

class HomeFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LoyaltyProvider {
    /**
     * Qualifier and parameters are passed through unchanged, and a missing definition fails at
     * this call.
     */
    override fun invoke(): LoyaltyProvider =
        callbacks.getKoinScope().get(LoyaltyProvider::class, qualifier, parameters)
}
