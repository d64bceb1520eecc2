/*
 * Resolves McAnalytics from the root scope of the Koin instance reached through the given
 * component callbacks, and passes on the optional qualifier and parameters unchanged.
 */
package ua.com.garralor.valsarex.ui.order.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.analytic.McAnalytics

class OrderDetailsFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> McAnalytics {

    /**
     * Each call looks the instance up again in the root scope rather than a component scope, and
     * Koin's get throws when no matching definition exists.
     */
    override fun invoke(): McAnalytics =
        callbacks.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier, parameters = parameters)
}
