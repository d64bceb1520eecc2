/*
 * Wraps a flow of current product and compare list pairs as a flow of model lists; each collect
 * call collects upstream again through a new CompareProductsCollector.
 */
package ua.com.garralor.valsarex.ui.product.compare

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product

class ProductCompareViewModelSpecialInlinedMapClosure2(private val upstream: Flow<Pair<Product?, List<Product>>>) : Flow<List<CompareProductModel>> {

    override suspend fun collect(collector: FlowCollector<List<CompareProductModel>>) {
        upstream.collect(CompareProductsCollector(collector))
    }
}
