/*
 * Holds one shipment option's type, city, street and optional address.
 */
package ua.com.garralor.valsarex.repo.checkout

import ua.com.garralor.valsarex.repo.city.City

data class CheckoutShipmentValue(val id: Int, val type: ShipmentType, val city: City, val street: String, val address: Address? = null)
