/*
 * Wraps a flow of entity lists so that collecting it routes every emitted list through
 * SeenProductsFlowMapCollector, which converts it with toProducts; nothing runs until collect is
 * called.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

class ProductsDbSourceGetSeenProductsFlowInlinedMapClosure(
    private val upstream: Flow<List<RelationProductEntity>>
) : Flow<List<Product>> {

    override suspend fun collect(collector: FlowCollector<List<Product>>) {
        upstream.collect(SeenProductsFlowMapCollector(collector))
    }
}
