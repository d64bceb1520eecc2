/*
 * Groups the payment and shipment methods offered for a product in the city given by cityId.
 */
package ua.com.garralor.valsarex.repo.products

import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethod

data class ProductMethods(
    val cityId: Int,
    val paymentMethods: List<PaymentMethod>,
    val shipmentMethods: List<ShipmentMethod>,
)
