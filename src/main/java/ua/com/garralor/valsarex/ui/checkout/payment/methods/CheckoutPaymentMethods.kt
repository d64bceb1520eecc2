package ua.com.garralor.valsarex.ui.checkout.payment.methods

import androidx.compose.runtime.Composable
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethods
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel

/** The payment block of a split: its methods, the selected one with its description. */
@Composable
fun CheckoutPaymentMethods(title: String, methodsModel: CheckoutMethodsModel<CheckoutPaymentMethodModel>) =
    CheckoutMethods(title, methodsModel, ComposableSingletons.lambda1992791367)

/** Preview data: one selected card method with its description. */
fun PreviewCheckoutPaymentMethods() = CheckoutMethodsModel(
    list = listOf(CheckoutPaymentMethodModel(0, "Card", null, {}, enabled = true, selected = true, desc = "Visa, Mastercard")),
)
