/*
 * Maps each nullable product from the source flow to its article, emitting one value per upstream
 * product.
 */
package ua.com.garralor.valsarex.ui.product.details.options

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product

class ProductOptionsViewModelSpecialInlinedMapClosure constructor(private val source: Flow<Product?>) :
    Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // A null product emits a null article rather than being skipped.
        source.collect { source -> collector.emit(source?.article) }
    }
}
