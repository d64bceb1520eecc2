/*
 * Describes a checkout delivery target: its delivery type, numeric id, city, optional street, and
 * an address that defaults to null when omitted.
 */
package ua.com.garralor.valsarex.repo

import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.repo.city.City

data class CheckoutDelivery(
    val type: DeliveryType,
    val id: Int,
    val city: City,
    val street: String?,
    val address: Address? = null
)
