/*
 * Provides CartService on demand by resolving it from the component's Koin scope each time it is
 * invoked, using the qualifier and parameters given at construction.
 */
package ua.com.garralor.valsarex.ui.category.subs

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.valsarex.service.cart.CartService

class SubCategoriesFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (ParametersDefinition)?
) : () -> CartService {
    override fun invoke(): CartService {
        return callbacks.getKoinScope().get(CartService::class, qualifier, parameters)
    }
}
