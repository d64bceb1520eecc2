/*
 * Holds the Dodo shipment section, where each part is null when absent.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment

import ua.com.garralor.valsarex.ui.dodo.address.shared.TextFieldModel

data class CheckoutDodoShipmentModel(
    val slot: CheckoutDodoShipmentSlotModel?,
    val courrierComment: TextFieldModel?,
)
