/*
 * Maps repository shipment data into the UI models that the checkout cards display.
 * ShipmentMethod.toCheckoutShipmentMethodValueModel builds a card's header fields and attaches the
 * selected value only when its type matches the method. The value mapping then picks fields per
 * subtype. DodoStore.toStore adapts a store record into a Store-type ServicePoint so it can pass
 * through the same path.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import ua.tortevio.core.data.format
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.ServicePoint
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethod
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethodValue
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.dodo.DodoStore
import ua.com.garralor.valsarex.ui.address.fullAddress
import ua.com.garralor.valsarex.ui.formatPrice
import ua.com.garralor.valsarex.ui.getIconId
import ua.com.garralor.valsarex.ui.makeDescription

/**
 * Used as an expression without else, this when must cover every ShipmentMethodValue subtype.
 * Example: address "" with label "Gate 2" and name "Depot" gives "Gate 2"; if the label equals the
 * name, the takeIf yields null and the address becomes "".
 */
internal fun ShipmentMethodValue.toCheckoutShipmentMethodValueModel(): CheckoutShipmentMethodValueModel = when (this) {
    is ServicePoint -> CheckoutShipmentMethodValueModel(
        name = name,
        // Without an address, the label is shown unless it just repeats the name
        address = address.ifEmpty { label.takeIf { label != name } } ?: "",
        phone = phone,
        worktime = worktime,
    )
    is Address -> CheckoutShipmentMethodValueModel(
        name = "",
        address = fullAddress,
        phone = "",
        worktime = "",
    )
}

internal fun DodoStore.toStore(): ServicePoint {
    return ServicePoint(
        id = id,
        type = ShipmentType.Store,
        name = name,
        label = "",
        city = City(-1, this@toStore.city),
        address = address,
        phone = "",
        worktime = workTime?.let { wt ->
            "${wt.regular.format()}${
                wt.alcohol?.let { alcohol ->
                    " (${alcohol.format()})"
                } ?: ""
            }"
        } ?: "",
        latLng = null,
    )
}

internal fun ShipmentMethod.toCheckoutShipmentMethodValueModel(
    localize: Localize,
    enabled: Boolean,
    changeable: Boolean,
    value: ShipmentMethodValue?,
    onClick: () -> Unit,
): CheckoutShipmentMethodModel {
    return CheckoutShipmentMethodModel(
        iconId = type.getIconId(),
        title = title,
        subtitle = makeSubtitle(localize),
        onClick = onClick,
        enabled = enabled,
        changeable = changeable,
        value = value
            ?.takeIf { it.type == type }
            ?.toCheckoutShipmentMethodValueModel(),
        type = type,
    )
}

/**
 * The time-slot description is used only when a slot exists and the type is not DodoCourier; every
 * other case, DodoCourier included, shows the price.
 */
private fun ShipmentMethod.makeSubtitle(localize: Localize) = if (timeSlot != null && type !is ShipmentType.DodoCourier) {
    makeDescription(localize).text
} else {
    formatPrice(localize)
}
