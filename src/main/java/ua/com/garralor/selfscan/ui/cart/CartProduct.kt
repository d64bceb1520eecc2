/*
 * Renders shopping-cart rows from CartProductModel data. CartProduct turns one model into a
 * full-width card with the title, the barcode and the price, and hands model.qtyField to QtyField
 * at the end of the price row. CartProducts composes one such card per list entry inside a
 * LazyColumn, with a divider under each. Data only flows from the models into the UI, and neither
 * composable holds state of its own.
 */
package ua.com.garralor.selfscan.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import ua.tortevio.core.ui.compose.theme.book

@Composable
fun CartProduct(
    modifier: Modifier = Modifier,
    model: CartProductModel
) {
    // Background is applied before padding, so the surface color also fills the 12/16 dp padded
    // margin; the caller's modifier comes first and wraps outside both.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface
            )
            .padding(
                horizontal = 12.dp,
                vertical = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Long titles are cut to one ellipsized line so every card keeps the same height.
        Text(
            text = model.title,
            fontWeight = FontWeight.Black,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall
        )

        Text(
            text = "# " + model.barcode,
            modifier = Modifier.padding(
                top = 4.dp
            ),
            fontWeight = FontWeight.book,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall
        )

        Row(
            modifier = Modifier.padding(
                top = 4.dp
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the price all the width QtyField leaves, so a long price is
            // ellipsized instead of squeezing the quantity field.
            Text(
                text = model.price,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )

            QtyField(model = model.qtyField)
        }
    }
}

@Composable
fun CartProducts(list: List<CartProductModel>) {
    LazyColumn {
        // No key is passed, so items are tracked by list position.
        items(
            list
        ) { item ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CartProduct(model = item)
                // Every item gets a divider, the last one included.
                HorizontalDivider()
            }
        }
    }
}
