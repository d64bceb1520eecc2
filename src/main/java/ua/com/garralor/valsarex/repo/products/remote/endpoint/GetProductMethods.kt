/*
 * Converts a product-methods response into ProductMethods for the given city. Payment entries pass
 * through PaymentMethod.getOrNull and shipping entries through toShipmentMethod, and any entry
 * either one rejects is dropped.
 */
package ua.com.garralor.valsarex.repo.products.remote.endpoint

import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethod
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.products.ProductMethods
import ua.com.garralor.valsarex.repo.shop.toLocalTimestamp

fun GetProductMethodsResponse.toProductMethods(cityId: Int): ProductMethods? {
    // The result is null only when both lists are absent; if just one is null, it becomes an empty
    // list.
    if (payments == null && shippings == null) return null

    val payMethods = (payments ?: emptyList())
        .mapNotNull {
            PaymentMethod.getOrNull(
                id = it.id,
                title = it.title,
                monthRange = PaymentMethod.PayParts.MonthRange.Undefined,
                restrictedShipmentTypes = emptyList()
            )
        }

    val shipMethods =
        shippings?.mapNotNull(::toShipmentMethod) ?: emptyList()

    return ProductMethods(cityId, payMethods, shipMethods)
}

private fun toShipmentMethod(shipment: GetProductMethodsResponse.ShipmentMethod): ShipmentMethod? {
    // The shipment id serves as both the ShipmentType lookup key and the carrierId, so an id with
    // no matching type drops the entry.
    val type = ShipmentType.getOrNull(shipment.id) ?: return null
    // A missing price or time slot stays null rather than failing the conversion.
    return ShipmentMethod(
        type = type,
        carrierId = shipment.id,
        title = shipment.title,
        price = shipment.price?.toInt()?.let(::Money),
        timeSlot = shipment.timeSlot?.toLong()?.toLocalTimestamp()
    )
}
