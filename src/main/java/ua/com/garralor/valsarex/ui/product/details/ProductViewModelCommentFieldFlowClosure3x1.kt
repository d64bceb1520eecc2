/*
 * Saves a comment for the cart item captured in state, turning a null comment into an empty
 * string. A failure is also sent to the model's errorFlow, and the result is still returned to the
 * caller.
 */
package ua.com.garralor.valsarex.ui.product.details

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onErr
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.valsarex.service.cart.CartItemState

internal class ProductViewModelCommentFieldFlowClosure3x1(
    private val model: ProductViewModel,
    private val state: CartItemState
) : suspend (String?) -> Result<Unit, LocalizedError> {
    override suspend fun invoke(value: String?) = model.cartService.setComment(itemId = state.itemId, comment = value.orEmpty()).onErr { model.errorFlow.tryEmit(it) }
}
