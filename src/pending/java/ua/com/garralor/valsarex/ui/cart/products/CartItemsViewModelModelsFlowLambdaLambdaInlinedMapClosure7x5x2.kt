/*
 * Maps each list of cart item states to one string, or to null when the list is empty.
 */
package ua.com.garralor.valsarex.ui.cart.products

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.service.cart.CartItemState

class CartItemsViewModelModelsFlowLambdaLambdaInlinedMapClosure7x5x2(
    private val flow: Flow<List<CartItemState>>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.map {
            // Empty lists give null, not an empty string; otherwise each item's text from
            // CartItemsViewModelModelsFlowClosure1x1x3x2 is joined, so two items read "x | y".
            if (it.isEmpty()) null
            else it.joinToString(separator = " | ", transform = CartItemsViewModelModelsFlowClosure1x1x3x2)
        }.collect(collector)
    }

}
