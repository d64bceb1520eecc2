/*
 * Holds the display text of one chosen shipment method.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

data class CheckoutShipmentMethodValueModel(
        val name: String,
        val address: String,
        val phone: String,
        val worktime: String
)
