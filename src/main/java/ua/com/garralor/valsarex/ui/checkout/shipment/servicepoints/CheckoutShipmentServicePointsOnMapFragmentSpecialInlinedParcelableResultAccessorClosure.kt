/*
 * Writes a Parcelable into a Bundle under the given key, using one stateless singleton for every
 * call.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import android.os.Bundle
import android.os.Parcelable

object CheckoutShipmentServicePointsOnMapFragmentSpecialInlinedParcelableResultAccessorClosure : (Bundle, String, Parcelable) -> Unit {
    override fun invoke(bundle: Bundle, key: String, parcelable: Parcelable) {
        bundle.putParcelable(key, parcelable)
    }
}
