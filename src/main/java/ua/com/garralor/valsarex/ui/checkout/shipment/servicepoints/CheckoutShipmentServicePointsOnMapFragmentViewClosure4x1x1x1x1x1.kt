/*
 * Reports whether a location lookup returned a value.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import android.location.Location

/**
 * It is a suspend function, so it must be called from a coroutine.
 */
internal class CheckoutShipmentServicePointsOnMapFragmentViewClosure4x1x1x1x1x1 : suspend (Location?) -> Boolean {

    // Accepts only an actually obtained location
    override suspend fun invoke(location: Location?): Boolean = location != null
}
