/*
 * Renders an order's items as a header from a string resource, then one clickable row per
 * OrderItemModel with a divider under each. OrderItems is the public entry point. It loops over
 * the list and hands each model to the private OrderProduct. OrderProduct lays out an image of
 * fixed size, a name clipped to two lines, and a line holding the price and a bordered quantity
 * label. Nothing wraps the header and rows, so the caller's enclosing layout decides how they
 * stack.
 */
package ua.com.garralor.valsarex.ui.order.item

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.compose.AsyncImage
import ua.tortevio.core.ui.compose.theme.extraSoftColor
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.product.shared.price.CurrentPrice

private val PreviewOrderItemModels = List(2) {
    OrderItemModel(
        name = "Сир Sara Морцарелла 40% 100г",
        image = "http://shop.example/image",
        price = "45,90 ₴",
        qty = "23кг",
        onClick = {}
    )
}

@Composable
fun OrderItems(list: List<OrderItemModel>) {
    OrderHeader(R.string.mc_cart_items_title)
    // An empty list shows only the header. Every item, the last one included, gets a divider below
    // it.
    for (item in list) {
        OrderProduct(item)
        HorizontalDivider()
    }
}

@Composable
private fun OrderProduct(model: OrderItemModel) {
    // The whole row calls model.onClick. Because clickable comes before padding in the modifier
    // chain, taps on the padded area also count.
    Row(
        modifier = Modifier
            .clickable(onClick = model.onClick)
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 72dp size is fixed, so every row reserves the same image area whatever model.image
        // holds. The placeholder painter comes from the common module's resources.
        AsyncImage(
            Modifier.size(72.dp),
            model = model.image,
            placeholder = painterResource(id = CommonR.drawable.img_placeholder)
        )

        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Long names stop at two lines with an ellipsis, which keeps the row height bounded.
            Text(
                text = model.name,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // A Box, not a Row, so the price and the quantity each align to opposite edges of the
            // full width on their own, both centred vertically.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                CurrentPrice(
                    Modifier.align(Alignment.CenterStart),
                    model.price,
                    16.sp
                )
                // Border comes before padding, so the circular outline encloses the 32dp
                // horizontal and 4dp vertical padding and forms a pill around the quantity.
                Text(
                    text = model.qty,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .border(1.dp, extraSoftColor, CircleShape)
                        .padding(horizontal = 32.dp, vertical = 4.dp),
                    fontSize = 14.sp,
                    color = Color.Black
                )
            }
        }
    }
}
