/*
 * Turns the saved-address network response into domain Address objects and drops entries whose
 * delivery type is not a key of DeliveryType.curriers. The public mapper sends each entry through
 * the private one, which parses coordinates, splits the house from the street text for Express
 * entries, and maps ids to -1 unless they are positive.
 */
package ua.com.garralor.valsarex.repo.addressbook.remote.endpoint

import com.google.android.gms.maps.model.LatLng
import ua.com.garralor.common.extension.takeIfPositive
import ua.com.garralor.valsarex.repo.addressbook.Address
import ua.com.garralor.valsarex.repo.addressbook.Street
import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.repo.cities.City

internal fun GetAddressesResponse.toAddresses(): List<Address> {
    return addresses.mapNotNull { it.toAddress() }
}

private fun GetAddressesResponse.Address.toAddress(): Address? {
    // An unknown delivery type returns null, so mapNotNull in toAddresses drops that entry.
    val currier = DeliveryType.curriers[deliveryType] ?: return null
    // Location is null unless both coordinate strings parse as doubles.
    val location =
        run { latitude?.toDoubleOrNull() to longitude?.toDoubleOrNull() }
            .takeIf { it.first != null && it.second != null }
            ?.let { (latitude, longitude) -> LatLng(latitude!!, longitude!!) }
    // Express addresses keep the house number as the last word of the street text
    val originalHouse = if (currier == DeliveryType.Express) {
        // For "Main St 12" the house becomes "12".
        streetOther.split(" ").lastOrNull()
    } else {
        streetOther
    }.orEmpty()
    // Null, zero or negative city and street ids become -1.
    return Address(
        id = id,
        city = City(city.id?.takeIfPositive() ?: -1, city.label),
        street = Street(
            street.id?.takeIfPositive() ?: -1,
            if (currier == DeliveryType.Express) {
                // "Main St 12" minus " 12" leaves "Main St"; text without a space keeps its whole
                // value here and as the house.
                streetOther.removeSuffix(" $originalHouse")
            } else {
                street.label.orEmpty()
            },
        ),
        house = originalHouse,
        apartment = apartment,
        location = location,
        phone = phone,
        default = default,
        deliveryType = currier,
    )
}
