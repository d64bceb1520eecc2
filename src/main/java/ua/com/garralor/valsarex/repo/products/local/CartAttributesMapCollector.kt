/*
 * Each emitted list of attribute entities becomes a list of ProductAttribute objects through
 * toProductAttributes before it reaches the wrapped collector.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.ProductAttribute
import ua.com.garralor.valsarex.repo.products.local.entity.ProductAttributeEntity
import ua.com.garralor.valsarex.repo.products.local.entity.toProductAttributes

class CartAttributesMapCollector<T>(private val collector: FlowCollector<List<ProductAttribute>>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a List throws ClassCastException here, and the exception propagates
        // out through the upstream flow's collect call.
        @Suppress("UNCHECKED_CAST")
        collector.emit((value as List<ProductAttributeEntity>).toProductAttributes())
    }

}
