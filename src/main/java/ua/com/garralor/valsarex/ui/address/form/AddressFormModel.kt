/*
 * Holds the address form's entered values and available shipment options as one immutable
 * snapshot.
 */
package ua.com.garralor.valsarex.ui.address.form

import ua.com.garralor.valsarex.ui.address.AddressShipmentModel
import ua.com.garralor.valsarex.ui.address.StreetModel
import ua.com.garralor.valsarex.ui.city.CityModel

data class AddressFormModel(
    val city: CityModel?,
    val street: StreetModel?,
    val houseName: String,
    val apartmentNumber: String?,
    val shipmentType: AddressShipmentModel?,
    val shipmentTypeEnabled: Boolean = true,
    val shipmentTypes: List<AddressShipmentModel>,
    val phone: String
) {
    /**
     * True only when a city is selected, since street search needs one.
     */
    val isSearchStreetEnabled: Boolean get() = city != null
}
