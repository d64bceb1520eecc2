package ua.com.garralor.valsarex.ui.product.details.bundle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.service.cart.CartItemState

// Pairs each state of the cart item with the key it was requested for
internal class KeyedItemStateFlow(
    private val source: Flow<CartItemState>,
    private val key: CartItemKey
) : Flow<Pair<CartItemKey, CartItemState>> {
    override suspend fun collect(collector: FlowCollector<Pair<CartItemKey, CartItemState>>) {
        // Each collection wraps the given collector in a new keyed collector, so every collector
        // sees the same key; the source is collected once per collect call.
        source.collect(KeyedItemStateCollector(collector, key))
    }
}
