package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import ua.com.garralor.valsarex.repo.checkout.ServicePoint
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City

/** One service point of the given type per warehouse, in the city the lookup was made for. */
fun GetWarehousesResponse.toServicePoints(type: ShipmentType.ServicePoint, city: City): List<ServicePoint> =
    warehouses.map {
        ServicePoint(it.id, type, it.name, it.label, city, it.address, it.phone, "", it.position?.toLatLng())
    }

/** The basic shape carries only a label, which stands for the name as well. */
fun GetBasicWarehousesResponse.toServicePoints(type: ShipmentType.ServicePoint, city: City): List<ServicePoint> =
    warehouses.map { ServicePoint(it.id, type, it.label, it.label, city, "", "", "", null) }
