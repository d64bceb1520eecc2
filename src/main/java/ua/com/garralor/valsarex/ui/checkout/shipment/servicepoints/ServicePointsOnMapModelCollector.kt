/*
 * Builds a map model from each Data value. Items become clustered markers with the view model's
 * marker icon and the current selection. A selected point adds a confirm bar that shows its
 * address; confirming sends the map back, then returns the point on navFlow.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import kotlinx.coroutines.flow.FlowCollector

class ServicePointsOnMapModelCollector(
    private val downstream: FlowCollector<ServicePointsOnMapModel>,
    private val viewModel: CheckoutShipmentServicePointsViewModel
) : FlowCollector<CheckoutShipmentServicePointsViewModel.Data> {
    override suspend fun emit(value: CheckoutShipmentServicePointsViewModel.Data) {
        val model = ServicePointsOnMapModel(
            title = value.title,
            markers = value.items?.toGeoClusterMarkers(
                viewModel.markerIcon,
                value.selected,
                MapItemClick(viewModel)
            ),
            confirmBottom = value.selected?.let { servicePoint ->
                viewModel.ServicePointConfirmBottomModel(
                    servicePoint,
                    foundOnMap = true,
                    MapBackWithResult(viewModel, servicePoint)
                )
            }
        )
        downstream.emit(model)
    }
}
