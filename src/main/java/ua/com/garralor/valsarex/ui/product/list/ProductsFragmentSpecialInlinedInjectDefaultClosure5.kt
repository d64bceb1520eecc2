/*
 * Fetches a CartService from the Koin scope tied to the given component callbacks on every call,
 * forwarding the optional qualifier and parameter producer; this holder keeps no result, so the
 * Koin definition decides whether calls share one.
 */
package ua.com.garralor.valsarex.ui.product.list

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.service.cart.CartService

class ProductsFragmentSpecialInlinedInjectDefaultClosure5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CartService {
    override fun invoke(): CartService {
        return callbacks.getKoinScope().get(
            clazz = CartService::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
