/*
 * Holds one optional error message per address form field, each beside the function that validates
 * that field.
 */
package ua.com.garralor.valsarex.ui.address.form

import ua.com.garralor.valsarex.ui.address.AddressShipmentModel
import ua.com.garralor.valsarex.ui.address.StreetModel
import ua.com.garralor.valsarex.ui.city.CityModel

data class AddressFormErrorsModel(
    val cityError: String? = null,
    val validateCity: (CityModel?) -> String?,
    val streetError: String? = null,
    val validateStreet: (StreetModel?) -> String?,
    val houseError: String? = null,
    val validateHouse: (String?) -> String?,
    val apartmentError: String? = null,
    val validateApartment: (String?) -> String?,
    val phoneError: String? = null,
    val validatePhone: (String?) -> String?,
    val shipmentTypeError: String? = null,
    val validateDeliveryType: (AddressShipmentModel?) -> String?,
) {
    /**
     * Returns the first non-null message in the order city, street, house, apartment, phone,
     * shipment type, and is null only when all six are null.
     */
    val error: String?
        get() = cityError ?: streetError ?: houseError ?: apartmentError ?: phoneError ?: shipmentTypeError
}
