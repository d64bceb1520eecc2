/*
 * Builds ProductMethodModel values for the product details screen, wrapping plain text
 * descriptions as AnnotatedString and turning shipment methods into models with an icon, title,
 * description and optional click.
 */
package ua.com.garralor.valsarex.ui.product.details.methods

import androidx.compose.ui.text.AnnotatedString
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.extension.takeIfNotEmpty
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethod
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.ui.formatPrice
import ua.com.garralor.valsarex.ui.getIconId
import ua.com.garralor.valsarex.ui.makeDescription

internal fun ProductMethodModel(
    icon: Int,
    title: String,
    desc: String? = null
): ProductMethodModel {
    // desc goes through takeIfNotEmpty before wrapping, so whenever that yields null the model
    // gets a null description.
    return ProductMethodModel(
        icon = icon,
        title = title,
        desc = desc?.takeIfNotEmpty()?.let { d -> AnnotatedString(d) }
    )
}

internal fun ShipmentMethod.toProductShipmentMethodModel(
    localize: Localize,
    storeCount: Int?,
    onShipmentStoreClick: () -> Unit
): ProductMethodModel {
    val icon = type.getIconId()
    return ProductMethodModel(
        icon = icon,
        title = title,
        desc = when(type) {
            ShipmentType.Store -> {
                if (storeCount != null) {
                    makeDescription(localize, storeCount)
                } else {
                    formatPrice(localize)?.let { AnnotatedString(it) }
                }
            }
            else -> {
                if (timeSlot != null) {
                    makeDescription(localize)
                } else {
                    formatPrice(localize)?.let { AnnotatedString(it) }
                }
            }
        },
        onClick = onShipmentStoreClick.takeIf { type == ShipmentType.Store }
    )
}
