/*
 * Turns a flow of nullable products into a flow of booleans from each product's stock
 * accessibility check.
 */
package ua.com.garralor.valsarex.ui.product.details.options

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.getAccessible

class ProductOptionsViewModelSpecialInlinedMapClosure2 constructor(private val source: Flow<Product?>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A null product or missing stock emits false, so every upstream value still yields one
        // non-null result.
        source.collect { source ->
            collector.emit(source?.stock?.getAccessible() ?: false)
        }
    }
}
