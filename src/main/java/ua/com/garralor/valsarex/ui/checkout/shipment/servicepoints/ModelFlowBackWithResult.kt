/*
 * List confirm action: sends the captured point back on the view model's navFlow, without touching
 * mapNavFlow as the map's confirm does.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import ua.com.garralor.valsarex.repo.checkout.ServicePoint

internal class ModelFlowBackWithResult(
    private val viewModel: CheckoutShipmentServicePointsViewModel,
    private val servicePoint: ServicePoint
) : () -> Unit {
    override fun invoke() {
        viewModel.navFlow.tryEmit(ServicePointsNav.BackWithResult(servicePoint))
    }
}
