/*
 * Acts as a no-argument function that resolves Localize from the Koin scope of the given component
 * callbacks on every invocation, passing the optional qualifier and parameter factory to the
 * lookup unchanged.
 */
package ua.com.garralor.valsarex.ui.product.details.options

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class ProductDetailsMethodsFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Localize {

    override fun invoke(): Localize =
        callbacks.getKoinScope().get<Localize>(qualifier = qualifier, parameters = parameters)
}
