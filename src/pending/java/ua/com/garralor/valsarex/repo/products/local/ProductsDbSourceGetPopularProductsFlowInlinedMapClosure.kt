/*
 * Adapts an upstream flow into a flow of Product lists by collecting it through a new
 * PopularProductsMapCollector each time collect is called.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product

class ProductsDbSourceGetPopularProductsFlowInlinedMapClosure<T>(private val flow: Flow<T>) : Flow<List<Product>> {

    override suspend fun collect(collector: FlowCollector<List<Product>>) {
        flow.collect(PopularProductsMapCollector(collector))
    }

}
