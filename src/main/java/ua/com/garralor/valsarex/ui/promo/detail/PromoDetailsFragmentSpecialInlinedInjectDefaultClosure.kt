/*
 * Supplies a Localize from the Koin scope of the given ComponentCallbacks, passing the qualifier
 * and parameters through unchanged. Each invoke performs a new lookup, and Koin's definition
 * decides whether an instance is reused.
 */
package ua.com.garralor.valsarex.ui.promo.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class PromoDetailsFragmentSpecialInlinedInjectDefaultClosure(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?,
) : () -> Localize {

    override fun invoke(): Localize = callbacks.getKoinScope().get(qualifier, parameters)

}
