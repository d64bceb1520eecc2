/*
 * Resolves a Localize from the Koin scope of the given component each time it is invoked,
 * forwarding the optional qualifier and parameter producer to Koin as given.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class CheckoutShipmentServicePointsOnMapFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Localize {
    override fun invoke(): Localize {
        // The scope is looked up on every call rather than captured at construction, so it is the
        // component's scope at the moment of use.
        val scope = callbacks.getKoinScope()
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
