/*
 * Attaches an expand-click action to a methods model by returning a copy with onExpandClick set to
 * the given callback. All other fields stay as they were in the input model.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel

internal class CheckoutShipmentMethodsViewModelModelFlowClosure5 :
    suspend (CheckoutMethodsModel<CheckoutShipmentMethodModel>, () -> Unit) -> CheckoutMethodsModel<CheckoutShipmentMethodModel> {

    override suspend fun invoke(
        model: CheckoutMethodsModel<CheckoutShipmentMethodModel>,
        action: () -> Unit
    ): CheckoutMethodsModel<CheckoutShipmentMethodModel> = model.copy(onExpandClick = action)

}
