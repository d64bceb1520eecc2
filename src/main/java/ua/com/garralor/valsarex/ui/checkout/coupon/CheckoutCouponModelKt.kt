/*
 * Builds the checkout coupon state as a MutableStateFlow, which it returns read-only, and updates
 * it on the given scope. A non-empty value from couponFlow marks the coupon applied and clears
 * apply. User edits are cleaned up and given a new apply closure. Calling apply runs the
 * repository call and forwards any error to errorFlow.
 */
@file:JvmName("CheckoutCouponModelKt")

package ua.com.garralor.valsarex.ui.checkout.coupon

import com.github.michaelbull.result.error
import com.github.michaelbull.result.isErr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo

fun launchCheckoutCouponModelFlow(
  coroutineScope: CoroutineScope,
  checkoutRepo: CheckoutRepo,
  couponFlow: Flow<String?>,
  errorFlow: ChannelFlow<Exception>,
): StateFlow<CheckoutCouponModel> {
  // The no-op onValueChange is replaced below, because the real handler has to capture modelFlow
  // itself.
  val modelFlow = MutableStateFlow(
    CheckoutCouponModel(
      onValueChange = { }
    )
  )

  couponFlow
    .onEach { value ->
      val applied = !value.isNullOrEmpty()
      modelFlow.update {
        it.copy(
          value = value ?: it.value,
          apply = if (applied) null else it.apply,
          applied = applied
        )
      }
    }
    .launchIn(coroutineScope)

  modelFlow.update {
    it.copy(
      onValueChange = { value ->
        onCouponValueChanged(
          s = value,
          flow = modelFlow,
          scope = coroutineScope,
          repo = checkoutRepo,
          errorFlow = errorFlow
        )
      }
    )
  }

  return modelFlow
}

private fun onCouponValueChanged(
  s: String,
  scope: CoroutineScope,
  flow: MutableStateFlow<CheckoutCouponModel>,
  repo: CheckoutRepo,
  errorFlow: ChannelFlow<Exception>,
) {
  // Input is trimmed and then cut to 20 characters, so " ab " becomes "ab". An empty result
  // removes apply.
  s.trim().take(20).let { value ->
    val apply =
      if (value.isNotEmpty()) { { applyCoupon(scope, flow, repo, errorFlow, value) } }
      else null

    flow.update { it.copy(value = value, apply = apply) }
  }
}

private fun applyCoupon(
  scope: CoroutineScope,
  flow: MutableStateFlow<CheckoutCouponModel>,
  repo: CheckoutRepo,
  errorFlow: ChannelFlow<Exception>,
  value: String
) {
  scope.launch {
    flow.update { it.copy(applying = true) }

    val result = repo.applyCoupon(value)
    // Success does not set applied here; in this code only couponFlow sets it.
    if (result.isErr) errorFlow.tryEmit(result.error)

    flow.update { it.copy(applying = false) }
  }
}
