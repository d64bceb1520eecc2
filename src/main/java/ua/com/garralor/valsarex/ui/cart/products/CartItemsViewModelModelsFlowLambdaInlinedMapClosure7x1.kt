/*
 * Wraps a flow of cart item model lists so that each emitted list is copied into an immutable list
 * before it reaches the collector.
 */
package ua.com.garralor.valsarex.ui.cart.products

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class CartItemsViewModelModelsFlowLambdaInlinedMapClosure7x1(
    private val flow: Flow<List<CartItemModel?>>
) : Flow<ImmutableList<CartItemModel?>> {

    override suspend fun collect(collector: FlowCollector<ImmutableList<CartItemModel?>>) {
        // The conversion runs once per upstream emission.
        flow.map { it.toImmutableList() }
            .collect(collector)
    }

}
