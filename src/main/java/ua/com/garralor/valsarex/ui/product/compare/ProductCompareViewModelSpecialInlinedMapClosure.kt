/*
 * Wraps a flow of selected product and product list pairs, and maps each pair to compare models
 * through CompareModelsCollector only when collected.
 */
package ua.com.garralor.valsarex.ui.product.compare

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product

class ProductCompareViewModelSpecialInlinedMapClosure(private val upstream: Flow<Pair<Product?, List<Product>>>) : Flow<List<CompareProductModel>> {
    override suspend fun collect(collector: FlowCollector<List<CompareProductModel>>) {
        upstream.collect(CompareModelsCollector(collector))
    }
}
