/*
 * Defers getting a CartService until invoked, then looks it up in the Koin scope of the given
 * ComponentCallbacks. Each call repeats the lookup, and the nullable qualifier and parameter
 * producer are passed through unchanged.
 */
package ua.com.garralor.valsarex.ui.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.service.cart.CartService

class HomeFragmentSpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CartService {
    override fun invoke(): CartService =
        callbacks.getKoinScope().get(CartService::class, qualifier, parameters)


}
