/*
 * Wraps a string collector so that each list of product attributes it receives is reduced to one
 * short-description value.
 */
package ua.com.garralor.valsarex.ui.product.details

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.ProductAttribute

class ShortDescriptionCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<List<ProductAttribute>> {

    override suspend fun emit(value: List<ProductAttribute>) {
        // Takes the first attribute with a matching code; an empty list or no match emits null.
        val shortDescriptionAttr = value.find { it.code == "short_d" }
        collector.emit(shortDescriptionAttr?.value)
    }
}
