/*
 * Builds the payment-method list for one checkout split: the shipment choice decides which methods
 * are enabled, and that is combined with the current selection and an error tooltip into a
 * StateFlow started eagerly in the shared coroutine scope. paymentMethodValueFlow is shared state
 * written from three places: the model pipeline clears or preselects it, a click on a simple
 * method sets it, and setPaymentMethodValue sets it from outside. validateAndGet reads it and
 * shows a tooltip when nothing is chosen.
 */
package ua.com.garralor.valsarex.ui.checkout.payment.methods

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.updateAndGet
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.util.coroutines.stateInEagerly
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethodValue
import ua.com.garralor.valsarex.repo.checkout.isEnabled
import ua.com.garralor.valsarex.ui.checkout.model.CheckoutNav
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPartArgs
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.toCheckoutPayParts
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutSharedViewModel
import ua.com.garralor.valsarex.ui.checkout.shared.ErrorTooltipModel

internal class CheckoutPaymentMethodsViewModel(
  private val splitId: String,
  internal val paymentMethods: List<PaymentMethod>,
  private val paymentMethodValueFlow: MutableStateFlow<PaymentMethodValue?>,
  shipmentMethodValueFlow: Flow<ShipmentMethodValue?>,
  private val shared: CheckoutSharedViewModel,
  private val localize: Localize,
  private val analytics: ModuleAnalytics,
) {

  /**
   * Null means no tooltip is shown; validateAndGet sets it, and a method click or the tooltip's
   * own hide callback clears it.
   */
  private val tooltipFlow = MutableStateFlow<ErrorTooltipModel?>(null)

  val modelFlow: StateFlow<CheckoutMethodsModel<CheckoutPaymentMethodModel>> = shipmentMethodValueFlow
    .map { shipmentMethodValue ->
      val shipmentMethodType = shipmentMethodValue?.type
      // Pairs each method with its enabled flag for the current shipment type; a null shipment
      // value passes a null type to isEnabled.
      paymentMethods.map { paymentMethod -> paymentMethod to paymentMethod.isEnabled(shipmentMethodType) }
    }
    .combine(paymentMethodValueFlow) { methodPairs, _ ->
      // Keep the selected method while it is still enabled, otherwise preselect the only method if it is an enabled simple one
      val paymentMethodValue = paymentMethodValueFlow.updateAndGet { value ->
        value
          .takeIf { it != null && methodPairs.any { (paymentMethod, enabled) -> enabled && paymentMethod.type == it.method.type } }
          ?: methodPairs.singleOrNull()?.let { (paymentMethod, enabled) ->
            when {
              // A lone PayParts method is never preselected; its value is only built in the click
              // path, together with a chosen part.
              enabled && paymentMethod is PaymentMethod.Simple -> paymentMethod
              else -> null
            }
          }?.let { paymentMethod -> PaymentMethodValue.Simple(paymentMethod) }
      }

      // Methods for which the mapper returns null are dropped from the list, although they still
      // counted in the selection check above.
      methodPairs.mapNotNull { (paymentMethod, enabled) ->
        paymentMethod.toCheckoutPaymentMethodModel(
          localize = localize,
          paymentMethodValue = paymentMethodValue,
          enabled = enabled,
          onClick = { onPaymentMethodClick(paymentMethod) }
        )
      }
    }
    .combine(tooltipFlow) { methods, tooltip ->
      CheckoutMethodsModel(
        list = methods,
        tooltip = tooltip
      )
    }
    .stateInEagerly(
      scope = shared.coroutineScope,
      initialValue = CheckoutMethodsModel(list = emptyList())
    )

  private fun onPaymentMethodClick(paymentMethod: PaymentMethod) {
    // Any click dismisses a tooltip that is showing.
    tooltipFlow.value = null
    // Used as an expression so that the branches have to be exhaustive
    when (paymentMethod) {
      is PaymentMethod.Simple -> {
        setPaymentMethodValue(PaymentMethodValue.Simple(paymentMethod))
      }
      is PaymentMethod.PayParts -> {
        // The part options are built from the cart's products total.
        val payParts = paymentMethod.toCheckoutPayParts(shared.cart.totals.products)
        // Reuses the previous pay-part choice only when it belongs to this same method; otherwise
        // the first part is preselected.
        val payPartsPaymentMethodValue = (paymentMethodValueFlow.value as? PaymentMethodValue.PayPart)
          .takeIf { it?.method == paymentMethod }
          ?: PaymentMethodValue.PayPart(
            method = paymentMethod,
            value = payParts.first()
          )
        val args = CheckoutPayPartArgs(
          list = payParts,
          value = payPartsPaymentMethodValue
        )
        // This branch writes nothing to paymentMethodValueFlow; it only requests navigation, and
        // the tryEmit result is not checked.
        shared.navFlow.tryEmit(CheckoutNav.ToPayParts(splitId, args))
      }
    }.let { }
  }

  /**
   * Stores the value and logs it with the cart id, split id and method type; modelFlow then
   * re-renders the selection from the new value.
   */
  fun setPaymentMethodValue(
    value: PaymentMethodValue,
  ) {
    paymentMethodValueFlow.value = value
    analytics.logSetPaymentMethod(shared.cart.id, splitId, value.method.type)
  }

  /**
   * Does not actually suspend: it returns the current value and sets the error tooltip when that
   * value is null, or clears it otherwise.
   */
  suspend fun validateAndGet(): PaymentMethodValue? {
    val paymentMethodValue = paymentMethodValueFlow.value
    tooltipFlow.value = paymentMethodValue
      ?.let { null }
      ?: ErrorTooltipModel(
        text = localize(R.string.mc_checkout_payment_not_selected_error),
        onHided = { tooltipFlow.value = null }
      )
    return paymentMethodValue
  }
}
