/*
 * Converts between Address domain objects and AddressEntity database rows in both directions.
 * Reading drops rows whose shipment type is not a courier type, so a saved list may come back
 * shorter. Writing stores a missing phone as an empty string and coordinates as doubles, and
 * reading turns the coordinates back into strings.
 */
package ua.com.garralor.valsarex.repo.address.local

import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City

/**
 * Keeps the input order but skips every entity that toAddress rejects; an empty input gives an
 * empty list.
 */
internal fun List<AddressEntity>.toAddresses(): List<Address> {
    val addresses = mutableListOf<Address>()
    for (addressEntity in this) {
        val address = addressEntity.toAddress()
        if (address != null) addresses.add(address)
    }
    return addresses
}

// Entities with a non-courier shipment type are not mapped
internal fun AddressEntity.toAddress(): Address? {
    // When getCourierOrNull yields null, the elvis return leaves the whole function with null
    // before any Address is built.
    return Address(
        id = id,
        default = default,
        type = ShipmentType.getCourierOrNull(shipmentType) ?: return null,
        // Placeholder phone numbers are treated as no phone
        phone = if (phone == "0000000000" || phone == "+380000000000") {
			// The empty string that toAddressEntity writes for a missing phone is not one of these
			// two values, so it reads back as an empty string rather than null.
			null
		} else {
			phone
		},
        city = City(
            id = cityId,
            name = cityName
        ),
        street = Address.Street(
            id = streetId,
            name = streetName
        ),
        apartment = apartment,
        house = house,
        courrierComment = courrierComment,
        latLng = Address.LatLng(
            lat = latitude?.toString(),
            lng = longitude?.toString()
        )
    )
}

internal fun List<Address>.toAddressEntities(): List<AddressEntity> {
    return this.map { it.toAddressEntity() }
}

/**
 * Coordinates that do not parse as numbers are stored as null, e.g. lat "50.45" gives 50.45 but
 * "abc" gives null.
 */
internal fun Address.toAddressEntity() = AddressEntity(
    id = id,
    cityId = city.id,
    cityName = city.name,
    streetId = street.id,
    streetName = street.name,
    house = house,
    shipmentType = type.code,
    apartment = apartment,
    phone = phone ?: "",
    courrierComment = courrierComment,
    default = default,
    latitude = latLng?.lat?.toDoubleOrNull(),
    longitude = latLng?.lng?.toDoubleOrNull()
)
