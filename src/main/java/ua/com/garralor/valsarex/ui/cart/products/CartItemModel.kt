/*
 * Holds everything needed to display one cart line: its text and image, optional quantity and
 * comment field models, bundle options, messages and an error flag. It also carries the click
 * callbacks the UI invokes. The callbacks take no arguments, so whoever builds the model must bind
 * each one to its item when creating it.
 */
package ua.com.garralor.valsarex.ui.cart.products

import kotlinx.collections.immutable.ImmutableList
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.CartMessage
import ua.com.garralor.valsarex.service.cart.CartItemState
import ua.com.garralor.valsarex.ui.product.details.bundle.BasicProductBundleOptionModel
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldModel

data class CartItemModel(
    val id: CartItemId,
    val image: String?,
    val name: String,
    val attrs: String? = null,
    val price: String?,
    val rebatePrice: String?,
    val qtyField: QtyFieldModel? = null,
    val state: CartItemState? = null,
    val bundleOptions: ImmutableList<BasicProductBundleOptionModel>?,
    val onChangeBundleOptionsClick: () -> Unit,
    val messages: ImmutableList<CartMessage>?,
    val commentField: CartItemCommentFieldModel? = null,
    val hasErrors: Boolean,
    val onContentClick: () -> Unit,
    val onRemoveClick: () -> Unit,
    val onWishlistClick: () -> Unit
)
