package ua.com.garralor.valsarex.repo.checkout

/** A method can be chosen unless the chosen shipment type is among its restricted ones; with no shipment chosen yet, every method can. */
fun PaymentMethod.isEnabled(shipmentType: ShipmentType?): Boolean =
    shipmentType == null || shipmentType !in restrictedShipmentTypes
