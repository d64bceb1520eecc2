/*
 * Wraps an upstream flow as a flow of Product lists. Each collect call goes through a new
 * AccessoryProductsMapCollector, so separate collectors share no state.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product

class ProductsDbSourceGetAccessoryProductsFlowInlinedMapClosure<T>(private val flow: Flow<T>) : Flow<List<Product>> {

    override suspend fun collect(collector: FlowCollector<List<Product>>) {
        flow.collect(AccessoryProductsMapCollector(collector))
    }

}
