/*
 * Item click for the list model; like the map's, it sets the clicked point as the view model's
 * selection.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import ua.com.garralor.valsarex.repo.checkout.ServicePoint

internal class ModelFlowItemClick(
    private val viewModel: CheckoutShipmentServicePointsViewModel
) : (ServicePoint) -> Unit {
    override fun invoke(item: ServicePoint) {
        viewModel.onItemClick(item)
    }
}
