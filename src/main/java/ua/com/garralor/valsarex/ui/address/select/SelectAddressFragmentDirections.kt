package ua.com.garralor.valsarex.ui.address.select

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.ShipmentType

/** From the address choice to the address book's add (no id) or edit (an id) screen. */
class SelectAddressFragmentDirections private constructor() {
    private data class ToAddAddress(val addressId: Int, val shipmentType: ShipmentType.Home?) : NavDirections {
        override val actionId = R.id.toEditAddress
        override val arguments get() = bundleOf("addressId" to addressId, "shipmentType" to shipmentType)
    }

    companion object {
        fun toAddAddress(addressId: Int = -1, shipmentType: ShipmentType.Home? = null): NavDirections =
            ToAddAddress(addressId, shipmentType)
    }
}
