/*
 * Wraps an upstream flow so that collecting it yields lists of ProductAttribute, because each
 * collect call subscribes to the upstream flow through a new AttributesMapCollector.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.ProductAttribute

class ProductsDbSourceGetAttributesFlowInlinedMapClosure<T>(private val flow: Flow<T>) : Flow<List<ProductAttribute>> {

    override suspend fun collect(collector: FlowCollector<List<ProductAttribute>>) {
        flow.collect(AttributesMapCollector(collector))
    }

}
