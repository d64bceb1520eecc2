/*
 * Adapts a flow of nullable DiscountsWithInfo for one catalog into a flow of nullable domain
 * Discounts, converting each emission with toDiscounts.
 */
package ua.com.garralor.discount.catalog.repo.local.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.discount.repo.discount.Discounts

internal class DiscountsFlowMap(
    private val source: Flow<DiscountsWithInfo?>
) : Flow<Discounts?> {

    override suspend fun collect(collector: FlowCollector<Discounts?>) {
        source.collect(
            object : FlowCollector<DiscountsWithInfo?> {

                override suspend fun emit(value: DiscountsWithInfo?) {
                    // Null passes through as null and is not replaced by an empty result.
                    collector.emit(value?.toDiscounts())
                }
            })
    }
}
