/*
 * Converts each emitted entity list with toProducts and forwards the result downstream; emit
 * suspends until the downstream emit returns, so the upstream cannot run ahead of the consumer.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity
import ua.com.garralor.valsarex.repo.products.local.entity.toProducts

internal class SaleProductsFlowMapCollector(
    private val collector: FlowCollector<List<Product>>
) : FlowCollector<List<RelationProductEntity>> {

    override suspend fun emit(value: List<RelationProductEntity>) {
        collector.emit(value.toProducts())
    }
}
