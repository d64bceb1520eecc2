/*
 * Renders a labelled, horizontally scrolling row of product cards, or nothing when there are no
 * products. A 12 dp strip in semilightColor sits above a white header that shows the localized
 * label, and below it a lazy row composes one CarouselProduct per model, in list order.
 */
package ua.com.garralor.valsarex.ui.product.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.divider
import ua.tortevio.core.ui.compose.semilightColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.ui.product.ProductModel

@Composable
fun CarouselProducts(labelId: Int, models: List<ProductModel>?) {
    // A null list and an empty list both return before anything is composed, so no strip or header
    // appears for an empty section.
    if (models.isNullOrEmpty()) return
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            Modifier
                .background(semilightColor)
                .fillMaxWidth()
                .height(12.dp)
        )
        Text(
            text = localizeR(labelId),
            modifier = Modifier
                .background(Color.White)
                .divider(false, false, false, true)
                .fillMaxWidth()
                .padding(16.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
        LazyRow {
            // Items are composed only as they scroll into view, and with no key given each card is
            // tracked by its position in the list.
            items(models) {
                CarouselProduct(model = it)
            }
        }
    }
}
