/*
 * Describes one selectable shipment method row, adding changeability, the chosen value and the
 * shipment type to the shared method fields.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodModel

data class CheckoutShipmentMethodModel(
        override val iconId: Int,
        override val title: String,
        override val subtitle: String?,
        override val onClick: () -> Unit,
        override val enabled: Boolean,
        val changeable: Boolean,
        val value: CheckoutShipmentMethodValueModel?,
        val type: ShipmentType
) : CheckoutMethodModel {
    /**
     * Selection follows value alone, so a row with a non-null value counts as selected even when
     * enabled is false.
     */
    override val selected: Boolean
        get() = value != null
}
