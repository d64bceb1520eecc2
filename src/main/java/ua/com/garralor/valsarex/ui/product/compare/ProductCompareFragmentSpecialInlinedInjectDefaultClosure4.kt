/*
 * Resolves CartService on demand. Each invocation fetches it from the component's Koin scope with
 * the stored qualifier and parameter supplier. Koin throws if nothing matches.
 */
package ua.com.garralor.valsarex.ui.product.compare

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.service.cart.CartService

class ProductCompareFragmentSpecialInlinedInjectDefaultClosure4(
      private val callbacks: ComponentCallbacks,
      private val qualifier: Qualifier?,
      private val parameters: (() -> ParametersHolder)?
) : Function0<CartService> {

   override fun invoke() =
         callbacks.getKoinScope().get<CartService>(qualifier, parameters)
}
