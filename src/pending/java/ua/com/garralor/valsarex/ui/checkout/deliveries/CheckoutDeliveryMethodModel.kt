/*
 * Describes one delivery option in the checkout method list, joining display fields and a click
 * handler with its delivery type and optional chosen value.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodModel

data class CheckoutDeliveryMethodModel(
    override val iconId: Int,
    override val title: String,
    override val subtitle: String?,
    override val onClick: () -> Unit,
    val changeable: Boolean,
    val value: CheckoutDeliveryMethodValueModel?,
    val type: DeliveryType
) : CheckoutMethodModel {

    /**
     * Selection has no flag of its own: it is derived from value, so any instance whose value is
     * null reports unselected.
     */
    override val selected: Boolean
        get() = value != null
}
