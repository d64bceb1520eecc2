/*
 * Immutable UI state for the coupon field, with callbacks supplied by its owner.
 */
package ua.com.garralor.valsarex.ui.checkout.coupon

data class CheckoutCouponModel(
  val value: String = "",
  val onValueChange: (String) -> Unit,
  val apply: (() -> Unit)? = null,
  val applying: Boolean = false,
  val applied: Boolean = false,
)
