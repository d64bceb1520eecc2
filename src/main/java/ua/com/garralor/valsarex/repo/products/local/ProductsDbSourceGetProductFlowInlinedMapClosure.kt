/*
 * Wraps an entity flow so that collecting it collects the upstream through
 * ProductFlowMapCollector, converting each item to Product? one at a time; nothing is read or
 * converted until collect is called.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

internal class ProductsDbSourceGetProductFlowInlinedMapClosure(
    private val upstream: Flow<RelationProductEntity?>
) : Flow<Product?> {

    override suspend fun collect(collector: FlowCollector<Product?>) {
        upstream.collect(ProductFlowMapCollector(collector))
    }
}
