/*
 * Holds display data for one cart line: formatted prices, optional quantity and comment fields,
 * bundle options, messages and click callbacks.
 */
package ua.com.garralor.valsarex.ui.cart.split

import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.ui.product.details.bundle.BasicProductBundleOptionModel
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldModel

/**
 * Data class equality includes the callback lambdas, which compare by identity, so models built
 * with fresh lambdas are never equal.
 */
data class CartItemModel(
  val id: CartItemId,
  val image: String?,
  val name: String,
  val attrs: String? = null,
  val price: String,
  val totalPrice: String,
  val rebatePrice: String?,
  val qtyField: QtyFieldModel?,
  val commentField: CartItemCommentFieldModel?,
  val bundleOptions: List<BasicProductBundleOptionModel>?,
  val onChangeBundleOptionsClick: () -> Unit,
  val messages: List<BigCart.Message>?,
  val hasErrors: Boolean,
  val onContentClick: () -> Unit,
  val onRemoveClick: () -> Unit,
  val onWishlistClick: () -> Unit
)
