/*
 * Renders a product-details section of up to three horizontal product rows: accessories, similar
 * items and previously seen items. ProductCarousels passes each list from the model to
 * ProductsCarousel along with a string resource title. ProductsCarousel draws nothing for a null
 * or empty list. Each non-empty row gets a thick separator, a white full-width title and a lazily
 * composed row of CarouselProduct cards.
 */
package ua.com.garralor.valsarex.ui.product.details.carousels

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.compose.divider
import ua.tortevio.core.ui.compose.theme.semilightColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.product.ProductModel
import ua.com.garralor.valsarex.ui.product.composable.CarouselProduct

@Composable
fun ProductCarousels(model: ProductCarouselsModel) {
    Column {
        // Call order sets the order on screen: accessory, then similar, then seen, which differs
        // from the field order in the model.
        ProductsCarousel(title = R.string.mc_accessory_products_title, list = model.accessory)
        ProductsCarousel(title = R.string.mc_similar_products_title, list = model.similar)
        ProductsCarousel(title = R.string.mc_seen_products_title, list = model.seen)
    }
}

@Composable
fun ProductsCarousel(@StringRes title: Int, list: List<ProductModel>?) {
    // Returning early also skips the divider and title, so an empty list leaves no gap on screen.
    if (list.isNullOrEmpty()) {
        return
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        // This 12dp band in semilightColor separates consecutive rows.
        HorizontalDivider(thickness = 12.dp, color = semilightColor)
        Text(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(16.dp),
            text = localizeR(title),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
        )

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                .divider(bottom = true, end = true),
        ) {
            // Cards are composed only as they scroll into view, one per list entry.
            items(list) { model ->
                CarouselProduct(model = model)
            }
        }
    }
}
