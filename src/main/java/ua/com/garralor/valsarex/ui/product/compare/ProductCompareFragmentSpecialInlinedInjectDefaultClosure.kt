/*
 * Resolves Localize on demand. When invoked, it takes the Koin scope of the given Android
 * component and gets Localize there with the optional qualifier and parameters. Koin throws if no
 * definition matches.
 */
package ua.com.garralor.valsarex.ui.product.compare

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class ProductCompareFragmentSpecialInlinedInjectDefaultClosure(
      private val callbacks: ComponentCallbacks,
      private val qualifier: Qualifier?,
      private val parameters: (() -> ParametersHolder)?
) : Function0<Localize> {

   override fun invoke() =
         callbacks.getKoinScope().get<Localize>(qualifier, parameters)
}
