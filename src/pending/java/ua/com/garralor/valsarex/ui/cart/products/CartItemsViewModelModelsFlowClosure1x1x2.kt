/*
 * Completes a base cart item model for the current item state and the last-step flag by copying it
 * with field models and click callbacks. With a null state there is no quantity or comment field,
 * and the decrease callback does nothing. The comment field exists only when dodo is true and the
 * state carries a comment, and edits are sent to the cart service with the item id. Decrease
 * clicks are forced, so they always ask for confirmation.
 */
package ua.com.garralor.valsarex.ui.cart.products

import ua.com.garralor.valsarex.repo.cart.CartItem
import ua.com.garralor.valsarex.service.cart.CartItemState

internal class CartItemsViewModelModelsFlowClosure1x1x2(
    private val model: CartItemModel,
    private val viewModel: CartItemsViewModel,
    private val dodo: Boolean,
    private val item: CartItem
) : suspend (CartItemState?, Boolean) -> CartItemModel {

    override suspend fun invoke(state: CartItemState?, isCartLastStep: Boolean): CartItemModel {

        val qtyFieldModel = state?.let {
            viewModel.run { it.toQtyFieldModel(isCartLastStep) }
        }

        val commentFieldModel = state
            ?.takeIf { dodo }
            ?.let { commentedState ->
                commentedState.comment?.toCartItemCommentFieldModel { text ->
                    viewModel.cartService.setComment(commentedState.itemId, viewModel.eventOrigin, text)
                }
            }

        return model.copy(
            qtyFieldModel = qtyFieldModel,
            state = state,
            commentFieldModel = commentFieldModel,
            onDecreaseClick = {
                state?.let { viewModel.onDecreaseClick(it, isCartLastStep, force = true) }
            },
            onWishlistClick = {
                viewModel.onWishlistClick(item.id, isCartLastStep)
            }
        )
    }
}
