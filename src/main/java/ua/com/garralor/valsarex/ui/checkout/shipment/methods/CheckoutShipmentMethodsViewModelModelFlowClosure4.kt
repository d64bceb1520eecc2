/*
 * Combines a methods model with an optional error tooltip by copying the model with the tooltip
 * set. A null tooltip clears any tooltip the model held, and all other fields of the model carry
 * over unchanged.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel
import ua.com.garralor.valsarex.ui.checkout.shared.ErrorTooltipModel

internal class CheckoutShipmentMethodsViewModelModelFlowClosure4 :
    suspend (CheckoutMethodsModel<CheckoutShipmentMethodModel>, ErrorTooltipModel?) -> CheckoutMethodsModel<CheckoutShipmentMethodModel> {

    override suspend fun invoke(
        model: CheckoutMethodsModel<CheckoutShipmentMethodModel>,
        tooltip: ErrorTooltipModel?
    ): CheckoutMethodsModel<CheckoutShipmentMethodModel> = model.copy(tooltip = tooltip)

}
