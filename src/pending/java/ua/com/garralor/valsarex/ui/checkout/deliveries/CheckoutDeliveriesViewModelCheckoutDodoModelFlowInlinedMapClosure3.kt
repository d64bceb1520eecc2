/*
 * Maps a flow of optional addresses to optional courier comment text field models. The state flow
 * is handed to the map-3 collector so that edits made through each emitted model are written into
 * the delivery model.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.ui.dodo.address.shared.TextFieldModel

class CheckoutDeliveriesViewModelCheckoutDodoModelFlowInlinedMapClosure3(
    private val upstream: Flow<Address?>,
    private val flow: MutableStateFlow<DodoDeliveryModel>
) : Flow<TextFieldModel?> {

    override suspend fun collect(collector: FlowCollector<TextFieldModel?>) {
        // A null address passes through as a null model.
        upstream.collect(CheckoutDodoModelFlowMap3Collector(collector, flow))
    }
}
