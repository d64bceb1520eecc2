/*
 * Supplies a Localize lazily: each invoke asks the Koin scope tied to the given component for one,
 * passing the optional qualifier and parameters through unchanged. Whether repeated calls share an
 * instance depends on how Localize is declared in Koin.
 */
package ua.com.garralor.valsarex.ui.product.details

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ua.tortevio.core.ui.localize.Localize

class ProductDetailsFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Localize {
    override fun invoke() = callbacks.getKoinScope().get<Localize>(qualifier = qualifier, parameters = parameters)
}
