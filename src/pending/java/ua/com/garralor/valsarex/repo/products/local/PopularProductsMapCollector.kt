/*
 * Converts each emitted list of product entities into Product objects with toProducts and hands
 * the result to the wrapped collector; the conversion runs in the collecting coroutine.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.local.entity.ProductEntity
import ua.com.garralor.valsarex.repo.products.local.entity.toProducts

class PopularProductsMapCollector<T>(private val collector: FlowCollector<List<Product>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        collector.emit((value as List<ProductEntity>).toProducts())
    }

}
