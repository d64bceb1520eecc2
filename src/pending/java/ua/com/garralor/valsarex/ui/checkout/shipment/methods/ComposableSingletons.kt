/*
 * Holds Compose lambdas as single shared instances: one shows the shipment methods list with
 * preview models, the other renders one shipment method model.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$CheckoutShipmentMethodsKt` {
  // Preview content with a no-op callback.
  private val `lambda$660599619`: @Composable () -> Unit = {
    CheckoutShipmentMethods("#4", PreviewCheckoutShipmentMethodsModels {})
  }

  val `lambda$1842831104`: @Composable (CheckoutShipmentMethodModel) -> Unit = { checkoutShipmentMethodModel ->
    CheckoutShipmentMethod(checkoutShipmentMethodModel)
  }
}
