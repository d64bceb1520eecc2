/*
 * Holds a view model reference and calls its navToSelectCity each time it is invoked, so it can
 * serve as a stored action.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

internal class CheckoutShipmentMethodsViewModelModelFlowCityActionClosure2x1(
    private val viewModel: CheckoutShipmentMethodsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.navToSelectCity()
    }

}
