/*
 * Turns each list of product entities received from an upstream flow into Product objects with
 * toProducts, emitting one list to the wrapped collector per upstream value.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.local.entity.ProductEntity
import ua.com.garralor.valsarex.repo.products.local.entity.toProducts

class AccessoryProductsMapCollector<T>(private val collector: FlowCollector<List<Product>>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        collector.emit((value as List<ProductEntity>).toProducts())
    }

}
