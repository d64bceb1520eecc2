/*
 * Maps a nullable cart item state to a flow of comment field models. A null state gives one null.
 * Otherwise a comment field flow is built in the view model's coroutine scope from the state's
 * current comment.
 */
package ua.com.garralor.valsarex.ui.product.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ua.com.garralor.valsarex.service.cart.CartItemState
import ua.com.garralor.valsarex.ui.cart.split.CartItemCommentFieldModel
import ua.com.garralor.valsarex.ui.cart.split.CartItemCommentFieldModelFlow

class ProductViewModelSpecialInlinedFlatMapLatestClosure4(
    private val viewModel: ProductViewModel
) : suspend (FlowCollector<CartItemCommentFieldModel?>, CartItemState?) -> Unit {
    /**
     * Each call builds a new field flow that starts from the comment of the state it was given.
     */
    override suspend fun invoke(collector: FlowCollector<CartItemCommentFieldModel?>, state: CartItemState?) =
        collector.emitAll(
            if (state == null) flowOf<CartItemCommentFieldModel?>(null)
            else CartItemCommentFieldModelFlow(
                viewModel.coroutineScope, state.comment,
                ProductViewModelCommentFieldFlowClosure3x1(viewModel, state)
            )
        )
}
