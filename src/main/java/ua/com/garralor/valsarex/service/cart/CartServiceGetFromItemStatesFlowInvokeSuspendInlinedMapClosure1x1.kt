/*
 * Maps each emitted cart state map, null included, through the given transform and emits one
 * result per source value, in source order.
 */
package ua.com.garralor.valsarex.service.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.cart.CartItemKey

class CartServiceGetFromItemStatesFlowInvokeSuspendInlinedMapClosure1x1<R>(
    source: Flow<Map<CartItemKey, CartItemState>?>,
    transform: (Map<CartItemKey, CartItemState>?) -> R
) : Flow<R> {

    private val source = source
    private val transform = transform

    override suspend fun collect(collector: FlowCollector<R>) {
        // Each call to collect starts a new collection of the source.
        source.collect { value ->
            collector.emit(transform(value))
        }
    }
}
