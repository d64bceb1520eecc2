/*
 * Renders the product section of an order in Compose. OrderProducts, called inside a Column, draws
 * a header, then one row per OrderProductModel, then a thick tinted divider. Each row shows the
 * image, the name, and optional prices and quantity, and the whole row runs the model's onClick
 * when tapped.
 */
package ua.com.garralor.valsarex.ui.order.item

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.compose.AsyncImage
import ua.tortevio.core.ui.compose.extraSoftColor
import ua.tortevio.core.ui.compose.semilightColor
import ua.com.garralor.common.R.drawable
import ua.com.garralor.valsarex.R.string
import ua.com.garralor.valsarex.ui.product.composable.price.Prices
import ua.com.garralor.valsarex.ui.product.shared.price.PreviewCurrentPricesModel

/**
 * Two identical sample models with a no-op click, used as preview data.
 */
val PreviewOrderProductModels = List(2) {
    OrderProductModel(
        name = "Сир Sara Морцарелла 40% 100г",
        image = "http://shop.example/image",
        prices = PreviewCurrentPricesModel,
        qty = "23кг",
        onClick = {},
    )
}

/**
 * clickable comes before padding, so the padded area is also part of the touch target.
 */
@Composable
private fun OrderProduct(
    model: OrderProductModel,
) = Row(
    modifier = Modifier
        .clickable(onClick = model.onClick)
        .fillMaxWidth()
        .padding(horizontal = 12.dp, vertical = 16.dp),
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Start
) {
    AsyncImage(
        modifier = Modifier.size(72.dp),
        url = model.image,
        placeholder = painterResource(id = drawable.img_placeholder),
    )
    Column(
        modifier = Modifier.padding(start = 12.dp)
    ) {
        Text(
            text = model.name,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            fontSize = 14.sp,
        )
        // Prices and quantity share one Box and are aligned to opposite edges, rather than placed
        // one after the other.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The price is omitted when the model's prices are null, and the quantity is handled
            // the same way below.
            model.prices?.let {
                Prices(
                    modifier = Modifier.align(Alignment.CenterStart),
                    model = it,
                    16.sp,
                )
            }
            model.qty?.let {
                // The border comes before the padding, so the circle outline wraps the padded text
                // and forms a pill shape.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .border(
                            width = 1.dp,
                            color = extraSoftColor,
                            shape = CircleShape
                        )
                        .padding(vertical = 4.dp, horizontal = 32.dp),
                    text = it,
                    fontSize = 14.sp,
                    color = Color.Black,
                )
            }
        }
    }
}


@Composable
fun ColumnScope.OrderProducts(
    models: List<OrderProductModel>
) {
    OrderHeader(titleRes = string.valsarex_order_products_title)
    models.forEachIndexed { index, model ->
        OrderProduct(model)
        // Thin dividers go only between rows, so one model gets none and an empty list shows just
        // the header and the bottom divider.
        if (index != models.lastIndex) {
            Divider()
        }
    }
    // This divider is 12dp tall and tinted, and closes the section after the last row.
    Divider(
        modifier = Modifier.height(12.dp),
        color = semilightColor,
    )
}
