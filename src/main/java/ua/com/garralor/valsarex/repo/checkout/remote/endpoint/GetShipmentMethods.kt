/*
 * Builds a shipment-methods request for one split and city, and turns the reply into domain
 * ShipmentMethod values taken only from its first estimate.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethod
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.shop.toLocalTimestamp

/**
 * Wraps the single split id and city id into a one-element address list.
 */
fun GetShipmentMethodsRequest(cartId: String, splitId: String, cityId: Int)
        = GetShipmentMethodsRequest(
    cartId = cartId,
    addresses = listOf(GetShipmentMethodsRequest.Address(splitId, cityId))
)

// Methods with an unknown shipment type are skipped.
private fun GetShipmentMethodsResponse.Estimate.ShipmentMethod.toShipmentMethod(): ShipmentMethod? {
    return ShipmentMethod(
        type = ShipmentType.getOrNull(method) ?: return null,
        carrierId = carrier,
        title = carrierTitle,
        price = Money(amount),
        timeSlot = timeSlot.toLocalTimestamp()
    )
}

fun GetShipmentMethodsResponse.toShipmentMethods(): List<ShipmentMethod> =
    estimates.firstOrNull()?.shipmentMethods?.mapNotNull {
        it.toShipmentMethod()
    } ?: emptyList()
