package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import android.os.Bundle
import androidx.navigation.NavArgs
import ua.com.garralor.core.ext.parcelable
import ua.tortevio.core.fragment.RequestKey
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City

/**
 * The arguments CheckoutFragmentDirections.ToServicePointSelector puts in the bundle, read back
 * under the same keys; each is required.
 */
data class CheckoutShipmentServicePointsFragmentArgs(
    val requestKey: RequestKey,
    val cartId: String,
    val splitId: String,
    val city: City,
    val shipmentType: ShipmentType.ServicePoint,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutShipmentServicePointsFragmentArgs {
            bundle.classLoader = CheckoutShipmentServicePointsFragmentArgs::class.java.classLoader
            fun missing(name: String): Nothing =
                throw IllegalArgumentException("Required argument \"$name\" is missing and does not have an android:defaultValue")
            return CheckoutShipmentServicePointsFragmentArgs(
                bundle.parcelable<RequestKey>("requestKey") ?: missing("requestKey"),
                bundle.getString("cartId") ?: missing("cartId"),
                bundle.getString("splitId") ?: missing("splitId"),
                bundle.parcelable<City>("city") ?: missing("city"),
                bundle.parcelable<ShipmentType.ServicePoint>("shipmentType") ?: missing("shipmentType"),
            )
        }
    }
}
