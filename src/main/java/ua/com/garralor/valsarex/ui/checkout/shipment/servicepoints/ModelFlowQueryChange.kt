/*
 * Query change for the list model; trims input, so "  ab " is stored as "ab".
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

internal class ModelFlowQueryChange(
    private val viewModel: CheckoutShipmentServicePointsViewModel
) : (String) -> Unit {
    override fun invoke(q: String) {
        viewModel.queryFlow.value = q.trim()
    }
}
