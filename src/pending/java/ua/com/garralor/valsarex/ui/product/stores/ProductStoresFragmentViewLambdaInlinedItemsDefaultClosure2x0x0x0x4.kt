/*
 * Renders one lazy-list row for the store at the given index: the ProductStore composable from the
 * checkout package, followed by a divider inset 16 dp from the start edge.
 */
package ua.com.garralor.valsarex.ui.product.stores

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ProductStoresFragmentViewLambdaInlinedItemsDefaultClosure2x0x0x0x4(
    private val items: List<ProductStoreModel>,
    private val fragment: SyreLinFragment
): @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // items[index] throws if index is out of range, so the item count given to the lazy list
        // must match items.size.
        val item = items[index]
        ua.com.garralor.valsarex.repo.checkout.ProductStore(item)
        HorizontalDivider(modifier = Modifier.padding(start = 16.dp))
    }
}
