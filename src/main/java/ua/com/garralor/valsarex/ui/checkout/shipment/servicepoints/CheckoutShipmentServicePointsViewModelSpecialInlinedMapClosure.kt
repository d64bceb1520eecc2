/*
 * Adapts a flow of view-model Data into a flow of list models: each collection wraps the given
 * collector in a ServicePointsModelMapCollector, which builds one model per value.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckoutShipmentServicePointsViewModelSpecialInlinedMapClosure(
    private val source: Flow<CheckoutShipmentServicePointsViewModel.Data>,
    private val viewModel: CheckoutShipmentServicePointsViewModel
) : Flow<ServicePointsModel> {
    override suspend fun collect(collector: FlowCollector<ServicePointsModel>) {
        source.collect(ServicePointsModelMapCollector(collector, viewModel))
    }
}
