package ua.com.garralor.valsarex.ui.address.add

import android.os.Bundle
import androidx.navigation.NavArgs
import ua.tortevio.core.fragment.RequestKey
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.ShipmentType

/** The arguments CheckoutFragmentDirections.toAddAddress puts: where the address goes back, its carrier, and the address to start from. */
data class AddAddressFragmentArgs(
    val requestKey: RequestKey,
    val shipmentType: ShipmentType.Home,
    val address: Address?,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AddAddressFragmentArgs {
            bundle.setClassLoader(AddAddressFragmentArgs::class.java.classLoader)
            return AddAddressFragmentArgs(
                requireNotNull(bundle.getParcelable("requestKey")) { "Required argument \"requestKey\" is missing" },
                requireNotNull(bundle.getParcelable("shipmentType")) { "Required argument \"shipmentType\" is missing" },
                bundle.getParcelable("address"),
            )
        }
    }
}
