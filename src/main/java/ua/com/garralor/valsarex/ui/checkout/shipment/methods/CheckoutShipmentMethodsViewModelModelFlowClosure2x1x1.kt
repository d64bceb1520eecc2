/*
 * Keeps the view model and opens city selection through navToSelectCity each time it is invoked.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

internal class CheckoutShipmentMethodsViewModelModelFlowClosure2x1x1(
    private val viewModel: CheckoutShipmentMethodsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.navToSelectCity()
    }

}
