/*
 * Cold flow wrapper: each collect call starts a new collection of upstream and forwards matching
 * lists in upstream order.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.checkout.DeliveryType

/**
 * Passes on only the empty lists of delivery types.
 */
class CheckoutDeliveriesViewModelSpecialInlinedFilterClosure(
    private val upstream: Flow<List<DeliveryType>>
) : Flow<List<DeliveryType>> {

    override suspend fun collect(collector: FlowCollector<List<DeliveryType>>) {
        upstream.collect { value ->
            if (value.isEmpty()) {
                // Non-empty lists are dropped, so a collector may receive nothing at all.
                collector.emit(value)
            }
        }
    }
}
