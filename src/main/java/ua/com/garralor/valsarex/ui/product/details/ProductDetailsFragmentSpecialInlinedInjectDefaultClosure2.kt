/*
 * Produces a ModuleAnalytics on demand by looking it up in the Koin scope of the stored component
 * each time invoke runs, with the optional qualifier and parameter definition forwarded as given.
 * Instance sharing follows the Koin declaration.
 */
package ua.com.garralor.valsarex.ui.product.details

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.valsarex.analytic.ModuleAnalytics

class ProductDetailsFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ModuleAnalytics {
    override fun invoke() = callbacks.getKoinScope().get<ModuleAnalytics>(qualifier = qualifier, parameters = parameters)
}
