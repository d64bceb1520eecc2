/*
 * Converts between the stored Address and the editable AddressFormModel, and maps home shipment
 * types to display models with localized names and icons. toAddress and toAddressFormModel undo
 * each other for house and apartment: one prepends a localized prefix and a space, the other
 * trims, strips that prefix and trims again.
 */
package ua.com.garralor.valsarex.ui.address.form

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.ui.address.AddressShipmentModel
import ua.com.garralor.valsarex.ui.address.toStreet
import ua.com.garralor.valsarex.ui.address.toStreetModel
import ua.com.garralor.valsarex.ui.city.toCityModel

/**
 * Requires shipmentType, city and street to be set, or the !! operators throw; a null id becomes
 * -1. Example: houseName "12" with prefix P gives house "P 12".
 */
fun AddressFormModel.toAddress(
    localize: Localize,
    id: Int?,
    isDefault: Boolean
): Address = Address(
    id = id ?: -1,
    type = shipmentType!!.type,
    city = city!!.data,
    street = street!!.toStreet(),
    house = localize(R.string.valsarex_address_house_prefix) + " " + houseName,
    apartment = apartmentNumber?.let { localize(R.string.valsarex_address_apartment_prefix) + " " + it },
    null,
    phone = phone,
    null,
    default = isDefault
)

fun ShipmentType.Home.toAddressDeliveryModel(localize: Localize): AddressShipmentModel = when (this) {
    // Both Ukr variants share one title and icon.
    ShipmentType.UkrHome, ShipmentType.UkrHomeExpress -> {
        AddressShipmentModel(
            type = this,
            name = localize(R.string.mc_shipment_ukr_title),
            iconId = R.drawable.mc_shipment_ukr_home
        )
    }
    ShipmentType.NovaHome -> {
        AddressShipmentModel(
            type = this,
            name = localize(R.string.mc_shipment_nova_title),
            iconId = R.drawable.mc_shipment_nova_home
        )
    }
    ShipmentType.MeestHome -> {
        AddressShipmentModel(
            type = this,
            name = localize(R.string.mc_shipment_meest_title),
            iconId = R.drawable.mc_shipment_meest_home
        )
    }
    is ShipmentType.DodoCourier -> {
        // DodoCourier is matched by type, so any instance of it maps to the courier model.
        AddressShipmentModel(
            type = this,
            name = localize(R.string.mc_shipment_courrier_title),
            iconId = R.drawable.mc_shipment_courrier
        )
    }
}

/**
 * A null phone becomes an empty string; shipmentTypeEnabled keeps its default of true.
 */
fun Address.toAddressFormModel(
    localize: Localize,
    addressDeliveries: List<AddressShipmentModel>
): AddressFormModel = AddressFormModel(
    city = city.toCityModel(false),
    street = street.toStreetModel(),
    houseName = house.trim().removePrefix(localize(R.string.valsarex_address_house_prefix)).trim(),
    apartmentNumber = apartment?.trim()?.removePrefix(localize(R.string.valsarex_address_apartment_prefix))?.trim(),
    shipmentType = type.toAddressDeliveryModel(localize),
    shipmentTypes = addressDeliveries,
    phone = phone ?: ""
)
