/*
 * Turns the address list response into Address models, dropping entries whose shipment type is not
 * a courier one and, for DodoCourier, filling a missing house or street from streetOther.
 */
package ua.com.garralor.valsarex.repo.address.remote.endpoint

import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City

fun GetAddressesResponse.toAddresses(): List<Address> {
    fun toAddress(address: GetAddressesResponse.Address): Address? {
        // When getCourierOrNull gives null, this returns null and mapNotNull drops the address.
        val shipmentType = ShipmentType.getCourierOrNull(address.shipmentType) ?: return null
        /* For DodoCourier the house may be missing and is then taken as the last
         * word of streetOther; an empty street label is taken from streetOther
         * without the trailing house. */
        val house = address.house?.takeIf { it.isNotEmpty() }
            ?: if (shipmentType is ShipmentType.DodoCourier)
                // Example: streetOther "Main St 12" gives house "12"; for other types the whole
                // streetOther becomes the house.
                address.streetOther?.split(" ")?.lastOrNull().orEmpty()
            else address.streetOther.orEmpty()
        val street = address.street.label?.takeIf { it.isNotEmpty() }
            ?: if (shipmentType is ShipmentType.DodoCourier)
                // With house "12", "Main St 12" becomes "Main St"; if that suffix is absent the
                // text stays as it is.
                address.streetOther?.removeSuffix(" $house").orEmpty()
            else null
        // A missing city or street id becomes -1, and a null street name becomes empty.
        return Address(
            id = address.id,
            type = shipmentType,
            city = City(
                id = address.city.id ?: -1,
                name = address.city.label,
            ),
            street = Address.Street(
                id = address.street.id ?: -1,
                name = street.orEmpty()
            ),
            house = house,
            apartment = address.apartment,
            latLng = Address.LatLng(
                lat = address.latitude,
                lng = address.longitude
            ),
            phone = address.phone,
            courrierComment = address.commentCourier,
            default = address.default
        )
    }

    return addresses.mapNotNull { address -> toAddress(address) }
}
