/*
 * Holds the address form's per-field error messages together with the validator functions that
 * produce them, and combines the messages into one error.
 */
package ua.com.garralor.valsarex.ui.address.form

import ua.com.garralor.valsarex.ui.address.AddressShipmentModel
import ua.com.garralor.valsarex.ui.address.StreetModel
import ua.com.garralor.valsarex.ui.cities.CityModel

/**
 * Each validator maps a field value to a message String; each nullable error field defaults to
 * null, which the combined error skips.
 */
data class AddressFormErrorsUiModel(
        val cityError: String? = null,
        val validateCity: (CityModel) -> String,
        val streetError: String? = null,
        val validateStreet: (StreetModel) -> String,
        val houseError: String? = null,
        val validateHouse: (String) -> String,
        val apartmentError: String? = null,
        val validateApartment: (String) -> String,
        val phoneError: String? = null,
        val validatePhone: (String) -> String,
        val deliveryTypeError: String? = null,
        val validateDeliveryType: (AddressShipmentModel) -> String
) {

    /**
     * Returns the first non-null message in field order, city first and delivery type last; with
     * only houseError and phoneError set, houseError wins, and it is null when all are null.
     */
    val error
        get() = cityError
                ?: streetError
                ?: houseError
                ?: apartmentError
                ?: phoneError
                ?: deliveryTypeError
}
