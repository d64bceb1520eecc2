package ua.com.garralor.valsarex.service.cart

/**
 * Comment on [CartItem].
 */
data class CartItemComment(
  val value: String? = null,
  val modified: Boolean = false,
  val failed: Boolean = false,
  val syncing: Boolean = false
)
