/*
 * Deferred provider that resolves a Localize from the Koin scope of the given ComponentCallbacks,
 * with the optional qualifier and parameters passed through. Each invocation asks the scope again,
 * so any caching depends on the wrapper that holds this function.
 */
package ua.com.garralor.valsarex.ui.product.stores

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class SyreLinFragmentSpecialInlinedInjectDefaultClosure(
    private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
): Function0<Localize> {
    override operator fun invoke(): Localize {
        return componentCallbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
