/*
 * Adapts a flow of view-model Data into map models: collecting it forwards every Data through a
 * ServicePointsOnMapModelCollector bound to the same view model.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckoutShipmentServicePointsViewModelSpecialInlinedMapClosure2(
    private val source: Flow<CheckoutShipmentServicePointsViewModel.Data>,
    private val viewModel: CheckoutShipmentServicePointsViewModel
) : Flow<ServicePointsOnMapModel> {
    override suspend fun collect(collector: FlowCollector<ServicePointsOnMapModel>) {
        source.collect(ServicePointsOnMapModelCollector(collector, viewModel))
    }
}
