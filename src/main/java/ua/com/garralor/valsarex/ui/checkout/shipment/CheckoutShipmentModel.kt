package ua.com.garralor.valsarex.ui.checkout.shipment

import ua.com.garralor.valsarex.ui.checkout.comment.CheckoutCommentModel
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethodModel
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFieldsModel
import ua.com.garralor.valsarex.ui.checkout.shipment.shippingrate.CheckoutShippingRateModel

/** The shipment block of one split: its methods, the order comment, and the dodo-only parts (null elsewhere). */
data class CheckoutShipmentModel(
    val shipment: CheckoutMethodsModel<CheckoutShipmentMethodModel>,
    val comment: CheckoutCommentModel,
    val shippingRate: CheckoutShippingRateModel?,
    val dodo: CheckoutDodoShipmentModel?,
    val pickerFields: CheckoutPickerFieldsModel?,
)
