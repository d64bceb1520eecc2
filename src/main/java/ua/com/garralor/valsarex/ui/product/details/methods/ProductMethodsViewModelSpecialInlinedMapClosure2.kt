/*
 * Maps each product from the source flow to its article string, one value per product.
 */
package ua.com.garralor.valsarex.ui.product.details.methods

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.repo.products.Product

class ProductMethodsViewModelSpecialInlinedMapClosure2(private val flow: Flow<Product?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // A null product emits null instead of being skipped.
        flow.collect { product ->
            collector.emit(product?.article)
        }
    }
}
