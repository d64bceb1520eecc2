/*
 * Has the same logic as ProductPresenceCollector: each incoming product sends true and each null
 * sends false, with no filtering or deduplication.
 */
package ua.com.garralor.valsarex.ui.product.compare

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product

class ProductPresenceCollectorCopy(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Product?> {

    override suspend fun emit(value: Product?) {
        downstream.emit(value != null)
    }
}
