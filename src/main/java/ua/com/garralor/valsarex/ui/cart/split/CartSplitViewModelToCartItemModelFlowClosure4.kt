/*
 * Combines an item's latest state, dodo flag, subtitle and comment field into a new copy of a base
 * item model. The copy rebinds the quantity field and the remove and wishlist clicks to the view
 * model.
 */
package ua.com.garralor.valsarex.ui.cart.split

import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.service.cart.CartItemState

// Rebuilds the item model from the latest item state, subtitle and comment field.
internal class CartSplitViewModelToCartItemModelFlowClosure4(
    private val model: CartItemModel,
    private val viewModel: CartSplitViewModel,
    private val itemId: CartItemId,
) : suspend (CartItemState?, Boolean, String?, CartItemCommentFieldModel?) -> CartItemModel {

    /**
     * A null state gives no quantity field and a remove click that does nothing. The lambdas
     * capture this call's state and flag, so each new emission rebinds them.
     */
    override suspend fun invoke(
        state: CartItemState?,
        dodoEnabled: Boolean,
        subtitle: String?,
        commentField: CartItemCommentFieldModel?,
    ): CartItemModel =
        model.copy(
            attrs = subtitle,
            qtyField = state?.let { viewModel.QtyFieldModel(it, dodoEnabled) },
            commentField = commentField,
            onRemoveClick = { if (state != null) viewModel.onDecreaseClick(state, dodoEnabled, true) },
            onWishlistClick = { viewModel.onWishlistClick(itemId, dodoEnabled) },
        )
}
