/*
 * Builds the request that sets shipment for one split of a cart from a checkout shipment, its
 * contact profile and its courier notes.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import ua.com.garralor.valsarex.repo.checkout.CheckoutShipment

fun CheckoutShipment.toSetShipmentRequest(cartId: String, splitId: String): SetShipmentRequest {
    // The address is nullable, so house, apartment and both coordinates are sent as null when it
    // is missing.
    val address = value.address
    // An id of -1 on the shipment value or its city is sent as null, for example city id -1
    // becomes null. The type code fills two fields, and the platform is always "android".
    return SetShipmentRequest(
        cartId,
        listOf(
            SetShipmentRequest.Address(
                splitId,
                value.type.code,
                value.type.code,
                profile.firstName,
                profile.lastName,
                profile.phone,
                value.id.takeIf { it != -1 }?.toString(),
                value.city.id.takeIf { it != -1 },
                value.city.name,
                value.street,
                address?.house,
                address?.apartment,
                address?.latLng?.lat,
                address?.latLng?.lng,
                comment,
                pickerAction,
                courrierComment,
                "android"
            )
        )
    )
}
