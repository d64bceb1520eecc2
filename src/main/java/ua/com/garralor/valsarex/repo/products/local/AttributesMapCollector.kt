/*
 * Converts each list of attribute entities reaching this collector into ProductAttribute objects
 * with toProductAttributes, then emits the result to the wrapped collector.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.ProductAttribute
import ua.com.garralor.valsarex.repo.products.local.entity.ProductAttributeEntity
import ua.com.garralor.valsarex.repo.products.local.entity.toProductAttributes

class AttributesMapCollector<T>(private val collector: FlowCollector<List<ProductAttribute>>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the List type is checked at runtime here; element types are not.
        @Suppress("UNCHECKED_CAST")
        collector.emit((value as List<ProductAttributeEntity>).toProductAttributes())
    }

}
