/*
 * Renders the delivery section of checkout as a titled list of delivery options built on the
 * shared checkout method components. CheckoutDeliveryMethods passes a localized title and the
 * model to CheckoutMethods, along with a lambda that draws an item through CheckoutDeliveryMethod.
 * That composable fills the value slot of CheckoutMethod with the selected option's details below
 * a divider. Each detail appears only when its text is non-empty, and each is spaced 12 dp from
 * the one above.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.compose.Book
import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.compose.StrongColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethod
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodChangeText
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethods
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel

@Composable
internal fun CheckoutDeliveryMethods(model: CheckoutMethodsModel<CheckoutDeliveryMethodModel>) {
    CheckoutMethods(
        title = localizeR(R.string.valsarex_delivery_title),
        model = model,
    ) {
        CheckoutDeliveryMethod(it)
    }
}

@Composable
fun CheckoutDeliveryMethod(model: CheckoutDeliveryMethodModel) {
    // When model.value is null the let block is skipped, so nothing is drawn in this slot, not
    // even the divider.
    CheckoutMethod(model = model, value = {
        model.value?.let { value ->
            Divider(
                modifier = Modifier.padding(top = 12.dp),
            )
            // The name is capped at four lines and ends with an ellipsis. The address below has no
            // line limit.
            if (value.name.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(top = 12.dp),
                    text = value.name,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Book,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                )
            }
            if (value.address.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(top = 12.dp),
                    text = value.address,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Book,
                )
            }
            // Phone and work hours go through IconText so that each sits beside its own icon in
            // the strong tint.
            if (value.phone.isNotEmpty()) {
                IconText(
                    modifier = Modifier.padding(top = 12.dp),
                    icon = CommonR.drawable.ic_bottom_phone,
                    text = value.phone,
                )
            }
            if (value.worktime.isNotEmpty()) {
                IconText(
                    modifier = Modifier.padding(top = 12.dp),
                    icon = CommonR.drawable.ic_bottom_time,
                    text = value.worktime,
                )
            }
            // Because this check sits inside the let block, the change hint shows only when the
            // model is changeable and a value exists.
            if (model.changeable) {
                CheckoutMethodChangeText(
                    modifier = Modifier.padding(top = 12.dp),
                )
            }
        }
    })
}

@Composable
private fun IconText(
    modifier: Modifier,
    icon: Int,
    text: String,
) {
    // The caller's modifier supplies the 12 dp top spacing. Inside the row, a 16 dp icon and the
    // text are centered vertically with a 12 dp gap.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier
                .size(16.dp),
            id = icon,
            tint = StrongColor,
        )
        Text(
            modifier = Modifier
                .padding(start = 12.dp),
            text = text,
            fontSize = 14.sp,
            fontWeight = FontWeight.Book,
            color = StrongColor,
        )
    }
}
