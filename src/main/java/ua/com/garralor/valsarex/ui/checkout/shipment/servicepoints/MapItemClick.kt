/*
 * Forwards a map marker click to the view model, which stores the point as the selection.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import ua.com.garralor.valsarex.repo.checkout.ServicePoint

internal class MapItemClick(
    private val viewModel: CheckoutShipmentServicePointsViewModel
) : (ServicePoint) -> Unit {
    override fun invoke(item: ServicePoint) {
        viewModel.onItemClick(item)
    }
}
