/*
 * Holds the active-slot text and the action run when it is tapped.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment

data class CheckoutDodoShipmentSlotModel(
    val text: String,
    val onClick: () -> Unit,
)
