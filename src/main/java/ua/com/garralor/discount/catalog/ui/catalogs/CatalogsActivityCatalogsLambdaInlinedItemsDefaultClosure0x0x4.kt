/*
 * Draws one row of a lazy list for the CatalogModel at the given index. The row is a clickable
 * Card that runs the model's onClick. Inside it, the model's image loads asynchronously at full
 * width, with the title shown below.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import ua.tortevio.core.ui.compose.AsyncImage

class CatalogsActivityCatalogsLambdaInlinedItemsDefaultClosure0x0x4(
    private val items: List<CatalogModel>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Direct indexing throws IndexOutOfBoundsException for an index outside items, so the item
        // count given to the lazy list must not exceed items.size.
        val model = items[index]
        Card(onClick = model.onClick) {
            AsyncImage(
                modifier = Modifier.fillMaxWidth(),
                model = model.image,
                contentScale = ContentScale.FillWidth,
            )
            // The catalog's name under its image.
            Text(model.title, Modifier.padding(12.dp))
        }
    }
}
