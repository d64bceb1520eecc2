/*
 * Does the same presence mapping as the ProductPresenceCollector flow but routes elements through
 * ProductPresenceCollectorCopy, giving true for a product and false for null.
 */
package ua.com.garralor.valsarex.ui.product.compare

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product

class ProductCompareViewModelSpecialInlinedMapClosure4(private val upstream: Flow<Product?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ProductPresenceCollectorCopy(collector))
    }
}
