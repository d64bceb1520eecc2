/*
 * Renders the shipment-method cards on the checkout screen. CheckoutShipmentMethods builds a title
 * from the localized heading plus the delivery-time text and hands it with the list model to the
 * shared CheckoutMethods, which calls CheckoutShipmentMethod for each entry.
 * CheckoutShipmentMethod fills the shared CheckoutMethod card body with the selected value's
 * details, using IconText for the phone and work-time rows. PreviewCheckoutShipmentMethodsModels
 * builds sample data covering both a filled card and an empty one.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.compose.theme.Book
import ua.tortevio.core.ui.compose.theme.StrongColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutActionModel
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethod
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethods
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel
import ua.com.garralor.valsarex.ui.getIconId

@Composable
fun CheckoutShipmentMethod(
    model: CheckoutShipmentMethodModel,
) {
    CheckoutMethod(model = model) {
        // With no selected value the lambda returns early, so the card body below the header has
        // no divider, no details and no modify prompt.
        val value = model.value ?: return@CheckoutMethod

        HorizontalDivider()
        // Each detail line appears only when its string is non-empty, so an Address value, which
        // has an empty name, phone and worktime, shows just the divider and the address.
        if (value.name.isNotEmpty()) {
            // Only the name is clipped, at four lines with an ellipsis; the address below wraps
            // without a limit.
            Text(
                text = value.name,
                fontSize = 14.sp,
                fontWeight = FontWeight.Book,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
            )
        }
        if (value.address.isNotEmpty()) {
            Text(
                text = value.address,
                fontSize = 14.sp,
                fontWeight = FontWeight.Book,
            )
        }
        if (value.phone.isNotEmpty()) {
            IconText(
                icon = CommonR.drawable.ic_bottom_phone,
                text = value.phone,
            )
        }
        if (value.worktime.isNotEmpty()) {
            IconText(
                icon = CommonR.drawable.ic_bottom_time,
                text = value.worktime,
            )
        }
        // The modify prompt depends only on changeable, not on enabled, and is drawn in the
        // theme's primary colour.
        if (model.changeable) {
            Text(
                text = R.string.mc_checkout_payment_method_modify.localizeR(),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 15.sp,
            )
        }
    }
}

@Composable
fun CheckoutShipmentMethods(
    deliveredTimeText: String,
    model: CheckoutMethodsModel<CheckoutShipmentMethodModel>,
) {
    CheckoutMethods(
        // The localized title is followed by the delivery time text
        title = "${R.string.mc_product_shipments_title.localizeR()} $deliveredTimeText",
        model = model,
    ) {
        // it is each CheckoutShipmentMethodModel from the model's list, rendered in list order.
        CheckoutShipmentMethod(it)
    }
}

@Composable
private fun IconText(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    text: String
) {
    // The icon has a fixed 16dp size and the text starts 12dp after it, both tinted StrongColor,
    // so phone and work-time rows line up.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            drawable = icon,
            modifier = Modifier.size(16.dp),
            tint = StrongColor,
        )
        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = text,
            fontSize = 14.sp,
            color = StrongColor,
            fontWeight = FontWeight.Book,
        )
    }
}

/**
 * The second list entry is a copy with enabled false and value null, so it shows the header only
 * and covers the early-return path.
 */
fun PreviewCheckoutShipmentMethodsModels(
    onExpandClick: () -> Unit,
): CheckoutMethodsModel<CheckoutShipmentMethodModel> {
    val sample = CheckoutShipmentMethodModel(
        iconId = ShipmentType.Store.getIconId(),
        title = "Самовивіз з магазину Example Market",
        subtitle = "Можна отримати %s - %s",
        onClick = { },
        enabled = true,
        changeable = true,
        value = CheckoutShipmentMethodValueModel(
            name = "Example Market Почайна",
            address = "Київ, вул. Прикладна, 1",
            phone = "800 000 000",
            worktime = "Пн-Пт  8:00-23:00",
        ),
        type = ShipmentType.Store,
    )
    return CheckoutMethodsModel(
        city = CheckoutActionModel(
            text = "Fastiv",
            onClick = { },
        ),
        onExpandClick = onExpandClick,
        list = listOf(
            sample,
            sample.copy(
                enabled = false,
                value = null,
            )
        ),
    )
}
