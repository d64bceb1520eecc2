/*
 * Maps a flow of optional products to booleans, true for a non-null element, by routing each
 * collection through a new ProductPresenceCollector.
 */
package ua.com.garralor.valsarex.ui.product.compare

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product

class ProductCompareViewModelSpecialInlinedMapClosure3(private val upstream: Flow<Product?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ProductPresenceCollector(collector))
    }
}
