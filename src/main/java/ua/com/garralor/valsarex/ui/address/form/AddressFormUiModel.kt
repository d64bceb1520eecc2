/*
 * Holds the current address form input, the selectable delivery types and whether choosing a
 * delivery type is enabled.
 */
package ua.com.garralor.valsarex.ui.address.form

import ua.com.garralor.valsarex.ui.address.AddressShipmentModel
import ua.com.garralor.valsarex.ui.address.StreetModel
import ua.com.garralor.valsarex.ui.cities.CityModel

data class AddressFormUiModel(
        val city: CityModel?,
        val street: StreetModel?,
        val houseName: String,
        val apartmentNumber: String?,
        val deliveryType: AddressShipmentModel?,
        val deliveryTypeEnabled:Boolean=true,
        val deliveryTypes: List<AddressShipmentModel>,
        val receiverPhone: String
){
    /**
     * Set once when the object is built, so a copy with a new city recomputes it; street search
     * stays off until a city is chosen.
     */
    val isSearchStreetEnabled = city != null
}
