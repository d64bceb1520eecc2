/*
 * Builds a PutAddressRequest from either a full Address or a partial AddressUpdater: both copy the
 * same address fields, convert city and street with their own request mappers and send the
 * shipment type as its code.
 */
package ua.com.garralor.valsarex.repo.address.remote.endpoint

import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.valsarex.repo.address.AddressUpdater
import ua.com.garralor.valsarex.repo.checkout.Address

/**
 * Names come from the profile, so a null profile leaves both names null.
 */
fun Address.toPutAddressRequest(profile: Profile?): PutAddressRequest {
    return PutAddressRequest(
        id = id,
        firstName = profile?.firstName,
        lastName = profile?.lastName,
        phone = phone,
        city = city.toCityAddressRequest(),
        street = street.toStreetAddressRequest(),
        house = house,
        apartment = apartment,
        courierComment = courrierComment,
        shipmentType = type.code,
        default = default
    )
}

/**
 * A null city, street or type stays null in the request.
 */
fun AddressUpdater.toPutAddressRequest(): PutAddressRequest {
    return PutAddressRequest(
        id = id,
        // First and last name are left at their defaults
        phone = phone,
        city = city?.toCityAddressRequest(),
        street = street?.toStreetAddressRequest(),
        house = house,
        apartment = apartment,
        courierComment = courrierComment,
        shipmentType = type?.code,
        default = default
    )
}
