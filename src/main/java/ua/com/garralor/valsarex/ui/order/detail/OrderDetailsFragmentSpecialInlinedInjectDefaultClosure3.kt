/*
 * Resolves Localize from the root scope of the Koin instance reached through the given component
 * callbacks, and passes on the optional qualifier and parameters unchanged.
 */
package ua.com.garralor.valsarex.ui.order.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class OrderDetailsFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Localize {

    /**
     * Each call looks the instance up again in the root scope, and Koin's get throws when no
     * definition matches the type and qualifier.
     */
    override fun invoke(): Localize =
        callbacks.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier, parameters = parameters)
}
