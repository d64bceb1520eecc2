/*
 * Adapts a flow of nullable discount entities found by barcode into a flow of nullable domain
 * discounts, converting each emission with toDiscount.
 */
package ua.com.garralor.discount.catalog.repo.local.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.discount.repo.discount.Discount

internal class DiscountByBarcodeFlowMap(
    private val source: Flow<DiscountEntity?>
) : Flow<Discount?> {

    override suspend fun collect(collector: FlowCollector<Discount?>) {
        source.collect(
            object : FlowCollector<DiscountEntity?> {

                override suspend fun emit(value: DiscountEntity?) {
                    // A missing row stays null and is not skipped, so collectors can tell that
                    // nothing matched.
                    collector.emit(value?.toDiscount())
                }
            })
    }
}
