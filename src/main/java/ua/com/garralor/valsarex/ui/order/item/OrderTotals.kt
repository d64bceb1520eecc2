/*
 * Renders an order's price summary as a column of title and value rows. The products and shipping
 * rows always show, while the burn and reward rows show only when their strings are non-empty. The
 * grand total comes last, in larger black text. Each row looks up its title from a string resource
 * id through localizeR and shows the model's string unchanged.
 */
package ua.com.garralor.valsarex.ui.order.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

@Composable
fun OrderTotals(model: OrderTotalsModel) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PriceRow(
            titleId = R.string.mc_products_total_title,
            value = model.products
        )
        PriceRow(
            titleId = R.string.mc_shipping_total_title,
            value = model.shipping
        )
        // An empty string hides the row, but a string of only spaces is not empty and still
        // produces a row.
        if (model.burn.isNotEmpty()) {
            PriceRow(
                titleId = R.string.mc_order_burn_amount,
                value = model.burn
            )
        }
        if (model.reward.isNotEmpty()) {
            PriceRow(
                titleId = R.string.mc_order_reward_amount,
                value = model.reward
            )
        }
        PriceRow(
            titleId = R.string.mc_grand_total_title,
            value = model.grandTotal,
            fontSize = 18.sp,
            fontWeight = FontWeight.Black
        )
    }
}

@Composable
private fun PriceRow(
    titleId: Int,
    value: String,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = null
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = localizeR(titleId),
            modifier = Modifier.weight(1f),
            fontSize = fontSize,
            fontWeight = fontWeight
        )
        Text(
            text = value,
            modifier = Modifier.padding(start = 8.dp),
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }
}
