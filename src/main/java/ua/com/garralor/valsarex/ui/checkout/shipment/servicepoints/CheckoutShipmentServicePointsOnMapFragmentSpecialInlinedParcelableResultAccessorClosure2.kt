/*
 * Reads a Parcelable back from a Bundle by key, returning null when the key has nothing stored.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

object CheckoutShipmentServicePointsOnMapFragmentSpecialInlinedParcelableResultAccessorClosure2 : (Bundle, String) -> Parcelable? {
    override fun invoke(bundle: Bundle, key: String) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key, Parcelable::class.java)
        }
        else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(key)
        }
}
