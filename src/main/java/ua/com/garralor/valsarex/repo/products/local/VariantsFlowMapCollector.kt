/*
 * Converts each emitted list of attribute entities with toProductVariants and forwards the result;
 * an empty list is converted too, and emit suspends until the downstream collector returns.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.ProductVariant
import ua.com.garralor.valsarex.repo.products.local.entity.ProductAttributeEntity
import ua.com.garralor.valsarex.repo.products.local.entity.toProductVariants

internal class VariantsFlowMapCollector(
    private val collector: FlowCollector<List<ProductVariant>>
) : FlowCollector<List<ProductAttributeEntity>> {

    override suspend fun emit(value: List<ProductAttributeEntity>) {
        collector.emit(value.toProductVariants())
    }
}
