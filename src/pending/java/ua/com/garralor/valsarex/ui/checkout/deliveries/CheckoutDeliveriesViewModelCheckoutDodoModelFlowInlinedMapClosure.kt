/*
 * Turns a flow of optional slots into a Unit flow whose real work is writing each slot into the
 * shared delivery model state through the map-1 collector.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

import ua.com.garralor.valsarex.repo.dodo.DodoSlot

class CheckoutDeliveriesViewModelCheckoutDodoModelFlowInlinedMapClosure(
    private val upstream: Flow<DodoSlot?>,
    private val flow: MutableStateFlow<DodoDeliveryModel>,
    private val viewModel: CheckoutDeliveriesViewModel
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect builds its own collector, but every collector shares the same state flow
        // and view model.
        upstream.collect(CheckoutDodoModelFlowMap1Collector(collector, flow, viewModel))
    }
}
