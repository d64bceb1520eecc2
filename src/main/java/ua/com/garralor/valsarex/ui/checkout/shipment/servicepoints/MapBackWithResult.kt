package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import ua.com.garralor.valsarex.repo.checkout.ServicePoint

internal class MapBackWithResult(
    private val viewModel: CheckoutShipmentServicePointsViewModel,
    private val servicePoint: ServicePoint
) : () -> Unit {
    override fun invoke() {
        // Close the map first, then leave the list screen with the chosen point
        viewModel.mapNavFlow.tryEmit(ServicePointsNav.Back)
        // mapNavFlow only closes the map. The chosen point reaches the caller through navFlow
        // alone.
        viewModel.navFlow.tryEmit(ServicePointsNav.BackWithResult(servicePoint))
    }
}
