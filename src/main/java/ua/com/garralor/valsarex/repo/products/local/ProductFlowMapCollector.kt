/*
 * Adapts a downstream collector of Product? so it can receive RelationProductEntity? values,
 * converting each one with toProduct as it arrives; a null entity skips conversion and is
 * forwarded as null.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity
import ua.com.garralor.valsarex.repo.products.local.entity.toProduct

internal class ProductFlowMapCollector(
    private val collector: FlowCollector<Product?>
) : FlowCollector<RelationProductEntity?> {

    override suspend fun emit(value: RelationProductEntity?) {
        collector.emit(value?.toProduct())
    }

}
