package ua.com.garralor.valsarex.ui.address.select

import android.os.Bundle
import androidx.navigation.NavArgs
import ua.tortevio.core.fragment.RequestKey
import ua.com.garralor.valsarex.repo.checkout.ShipmentType

/** The arguments CheckoutFragmentDirections.toSelectAddress puts: where the address goes back, and its carrier. */
data class SelectAddressFragmentArgs(
    val requestKey: RequestKey,
    val shipmentType: ShipmentType.Home,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SelectAddressFragmentArgs {
            bundle.setClassLoader(SelectAddressFragmentArgs::class.java.classLoader)
            return SelectAddressFragmentArgs(
                requireNotNull(bundle.getParcelable("requestKey")) { "Required argument \"requestKey\" is missing" },
                requireNotNull(bundle.getParcelable("shipmentType")) { "Required argument \"shipmentType\" is missing" },
            )
        }
    }
}
