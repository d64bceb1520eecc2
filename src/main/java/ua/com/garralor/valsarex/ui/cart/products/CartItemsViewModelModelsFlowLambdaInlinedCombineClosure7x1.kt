/*
 * Merges an array of nullable cart item model flows into one flow of lists, keeping each source's
 * latest value in array order.
 */
package ua.com.garralor.valsarex.ui.cart.products

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CartItemsViewModelModelsFlowLambdaInlinedCombineClosure7x1(
    private val flowArray: Array<Flow<CartItemModel?>>
) : Flow<List<CartItemModel?>> {

    override suspend fun collect(collector: FlowCollector<List<CartItemModel?>>) {
        // combine emits nothing until every source has emitted once, then re-emits on any change.
        combine(*flowArray) { it.toList() }
            .collect(collector)
    }

}
