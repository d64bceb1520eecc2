/*
 * Builds a list model from each Data value and passes it downstream. Item clicks, query changes
 * and confirming use the class-based actions bound to the view model. The confirm bar appears only
 * when a point is selected, showing its label, or its address when the label is empty.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import kotlinx.coroutines.flow.FlowCollector

class ServicePointsModelMapCollector(
    private val downstream: FlowCollector<ServicePointsModel>,
    private val viewModel: CheckoutShipmentServicePointsViewModel
) : FlowCollector<CheckoutShipmentServicePointsViewModel.Data> {
    override suspend fun emit(value: CheckoutShipmentServicePointsViewModel.Data) {
        val model = ServicePointsModel(
            title = value.title,
            refreshing = value.refreshing,
            refresh = viewModel::refresh,
            items = value.items
                ?.toServicePointModels(value.selected, ModelFlowItemClick(viewModel)),
            error = value.error,
            onQueryChange = ModelFlowQueryChange(viewModel),
            confirmBottom = value.selected?.let { servicePoint ->
                viewModel.ServicePointConfirmBottomModel(
                    servicePoint,
                    foundOnMap = false,
                    ModelFlowBackWithResult(viewModel, servicePoint)
                )
            }
        )
        // Suspends until the downstream collector takes the model, so a new Data waits behind it.
        downstream.emit(model)
    }
}
