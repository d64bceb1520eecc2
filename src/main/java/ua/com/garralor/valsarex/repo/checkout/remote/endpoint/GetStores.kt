/*
 * Converts a store-list response into ServicePoint values, one per warehouse, each tagged
 * ShipmentType.Store and tied to the given city.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import ua.com.garralor.valsarex.repo.checkout.ServicePoint
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City

fun GetStoresResponse.toServicePoints(
        city: City
): List<ServicePoint> {
    return warehouses.map {
        // Two fields are always set to empty strings rather than taken from the warehouse, and the
        // single city argument is shared by every resulting point.
        ServicePoint(
                it.id,
                ShipmentType.Store,
                it.name,
                "",
                city,
                it.address,
                "",
                it.worktime,
                it.position.toLatLng()
        )
    }
}
