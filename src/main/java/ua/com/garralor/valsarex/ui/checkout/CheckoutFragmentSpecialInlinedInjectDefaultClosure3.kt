/*
 * Looks up LoyaltyProvider in the Koin scope of the held component each time it is invoked,
 * forwarding the optional qualifier and parameter producer unchanged. Nothing is resolved at
 * construction.
 */
package ua.com.garralor.valsarex.ui.checkout

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.LoyaltyProvider

class CheckoutFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks : ComponentCallbacks, private val qualifier : Qualifier?,
    private val parameters : (() -> ParametersHolder)?
) : Function0<LoyaltyProvider> {
    override fun invoke() : LoyaltyProvider =
        callbacks
            .getKoinScope()
            .get(LoyaltyProvider::class, qualifier, parameters)
}
