/*
 * Adapts the name-search flow into a non-null flow of domain discounts, mapping each emitted
 * entity list with toDiscounts.
 */
package ua.com.garralor.discount.catalog.repo.local.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.discount.repo.discount.Discount

internal class DiscountsByNameFlowMap(
    private val source: Flow<List<DiscountEntity>?>
) : Flow<List<Discount>> {

    override suspend fun collect(collector: FlowCollector<List<Discount>>) {
        source.collect(
            object : FlowCollector<List<DiscountEntity>?> {

                override suspend fun emit(value: List<DiscountEntity>?) {
                    // A null emission becomes an empty list, so collectors never receive null.
                    collector.emit(value?.toDiscounts() ?: emptyList())
                }
            })
    }
}
