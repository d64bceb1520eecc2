/*
 * Turns a flow of order details into a flow of their status lists. Collecting it collects the
 * source and emits each value's statusTrack in the same order.
 */
package ua.com.garralor.valsarex.ui.order.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.ui.order.detail.composable.OrderStatusModel

// Maps each order detail to its status track.
class OrderDetailsFragmentSetUpViewInlinedMapClosure(
    private val source: Flow<OrderDetailModel>
) : Flow<List<OrderStatusModel>> {

    override suspend fun collect(collector: FlowCollector<List<OrderStatusModel>>) {
        // A new collection of the source starts for every collector, and each source value gives
        // exactly one emit, in the collector's coroutine.
        source.collect { value ->
            collector.emit(value.statusTrack)
        }
    }
}
