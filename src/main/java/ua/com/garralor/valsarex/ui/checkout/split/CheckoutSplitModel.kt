package ua.com.garralor.valsarex.ui.checkout.split

import kotlinx.coroutines.flow.StateFlow
import ua.com.garralor.valsarex.ui.cart.split.CartItemModel
import ua.com.garralor.valsarex.ui.cart.split.CartSplitHeaderModel
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CheckoutPaymentMethodModel
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel
import ua.com.garralor.valsarex.ui.checkout.shipment.CheckoutShipmentModel

/** One split of the checkout: its header and items, then its payment and shipment blocks once loaded. */
data class CheckoutSplitModel(
    val header: CartSplitHeaderModel,
    val items: List<StateFlow<CartItemModel>>,
    val paymentMethods: CheckoutMethodsModel<CheckoutPaymentMethodModel>? = null,
    val shipment: CheckoutShipmentModel? = null,
)
