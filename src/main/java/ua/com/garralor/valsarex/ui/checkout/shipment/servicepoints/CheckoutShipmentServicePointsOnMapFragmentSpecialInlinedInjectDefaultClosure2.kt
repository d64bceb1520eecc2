/*
 * Resolves a LocationSource from the Koin scope of the given component on each invocation, instead
 * of at construction time.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.cloudservices.location.LocationSource

class CheckoutShipmentServicePointsOnMapFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LocationSource {
    override fun invoke(): LocationSource {
        // Both nullable arguments are forwarded unchanged, so Koin decides how a missing qualifier
        // or missing parameters are handled.
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
