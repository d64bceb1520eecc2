/*
 * Presents an upstream flow as a flow of ProductAttribute lists. Each collect call collects it
 * anew, converting values in CartAttributesMapCollector, and returns when the upstream flow
 * completes.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.ProductAttribute

class ProductsDbSourceGetCartAttributesFlowInlinedMapClosure<T>(private val flow: Flow<T>) : Flow<List<ProductAttribute>> {

    override suspend fun collect(collector: FlowCollector<List<ProductAttribute>>) {
        flow.collect(CartAttributesMapCollector(collector))
    }

}
