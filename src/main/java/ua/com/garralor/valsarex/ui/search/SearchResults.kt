package ua.com.garralor.valsarex.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.AsyncImage
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.product.shared.price.Prices

/**
 * The quick search results: matching categories, then products (name with the match in bold,
 * picture and prices), then the action that shows every product found.
 */
@Composable
fun SearchResults(state: SearchState.Data) {
    Column(modifier = Modifier.fillMaxWidth()) {
        state.categories.forEach { category ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = category.onClick)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                AsyncImage(modifier = Modifier.size(40.dp), model = category.image)
                Text(text = category.name, fontSize = 14.sp)
            }
        }
        state.products.forEach { product ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = product.onClick)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                AsyncImage(modifier = Modifier.size(56.dp), model = product.image)
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = product.name, fontSize = 14.sp, maxLines = 2)
                    product.prices?.let { Prices(model = it, fontSize = 16.sp) }
                }
            }
        }
        TextButton(
            modifier = Modifier.padding(horizontal = 8.dp),
            onClick = state.onShowAllClicked,
        ) {
            Text(text = localizeR(R.string.valsarex_view_all))
        }
    }
}
