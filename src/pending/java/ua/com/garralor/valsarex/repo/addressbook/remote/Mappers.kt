/*
 * Turns street search results into Street models, and domain addresses into request bodies for
 * adding or editing an address. Both request mappers take the names from the optional profile,
 * send the delivery type by its id, and pass city and street through the shared helpers below.
 */
package ua.com.garralor.valsarex.repo.addressbook.remote

import ua.com.garralor.common.sdk.ProfileInfo
import ua.com.garralor.valsarex.repo.addressbook.Address
import ua.com.garralor.valsarex.repo.addressbook.Street
import ua.com.garralor.valsarex.repo.cities.City

/**
 * Keeps the response order, and each label becomes the street name.
 */
internal fun StreetsSearchResponse.toStreets(): List<Street> = streets
    .map { response -> Street(id = response.id, name = response.label) }

/**
 * A null profile or a null name gives empty strings. Coordinates are sent as strings, and both are
 * null when latLng is null.
 */
internal fun Address.toAddAddressRequest(profile: ProfileInfo?): AddAddressRequest =
    AddAddressRequest(
        firstName = profile?.firstName.orEmpty(),
        lastName = profile?.lastName.orEmpty(),
        phone = phone,
        city = city.toCityAddressRequest(),
        street = street.toStreetAddressRequest(),
        house = house,
        apartment = apartment,
        latitude = latLng?.latitude?.toString(),
        longitude = latLng?.longitude?.toString(),
        deliveryType = type.id,
        default = default
    )

/**
 * Same as the add mapping, but it carries the address id and no coordinates.
 */
internal fun Address.toEditAddressRequest(profile: ProfileInfo?): EditAddressRequest =
    EditAddressRequest(
        id = id,
        firstName = profile?.firstName.orEmpty(),
        lastName = profile?.lastName.orEmpty(),
        phone = phone,
        city = city.toCityAddressRequest(),
        street = street.toStreetAddressRequest(),
        house = house,
        apartment = apartment,
        deliveryType = type.id,
        default = default
    )

// An id of -1 is sent as null
private fun City.toCityAddressRequest(): CityAddressRequest = CityAddressRequest(
    id = id.takeIf { it != -1 },
    name = name
)

// An id of -1 is sent as null
private fun Street.toStreetAddressRequest(): StreetAddressRequest = StreetAddressRequest(
    id = id.takeIf { it != -1 },
    name = name
)
