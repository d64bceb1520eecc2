/*
 * Assembles the five checkout sub-models (shipment methods, comment, shipping rate, dodo shipment
 * and picker fields) into one CheckoutShipmentModel. The object is a stateless singleton of a
 * five-argument suspend function type. That is the shape of the transform that kotlinx.coroutines
 * combine takes for five flows, so the latest value of each input can be merged into one shipment
 * model.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment

import ua.com.garralor.valsarex.ui.checkout.comment.CheckoutCommentModel
import ua.com.garralor.valsarex.ui.checkout.comment.CheckoutCommentModelFlow
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethodModel
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFieldsModel
import ua.com.garralor.valsarex.ui.checkout.shipment.shippingrate.CheckoutShippingRateModel

internal object CheckoutShipmentViewModelModelFlowClosure3 : suspend (
        CheckoutMethodsModel<CheckoutShipmentMethodModel>,
        CheckoutCommentModel,
        CheckoutShippingRateModel,
        CheckoutDodoShipmentModel,
        CheckoutPickerFieldsModel
) -> CheckoutShipmentModel {
    /**
     * Each argument goes to the constructor by position and unchanged, in the same order as
     * declared, and nothing here actually suspends.
     */
    override suspend fun invoke(
            shipmentMethodsModel: CheckoutMethodsModel<CheckoutShipmentMethodModel>,
            commentModel: CheckoutCommentModel,
            shippingRateModel: CheckoutShippingRateModel,
            dodoShipmentModel: CheckoutDodoShipmentModel,
            pickerModel: CheckoutPickerFieldsModel
    ): CheckoutShipmentModel = CheckoutShipmentModel(
            shipmentMethodsModel,
            commentModel,
            shippingRateModel,
            dodoShipmentModel,
            pickerModel
    )
}
