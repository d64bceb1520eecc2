/*
 * Turns a stream of nullable cart item state lists into a stream of item id and quantity pairs,
 * emitting once for each upstream value and in the same order.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.service.cart.CartItemState

class CheckoutDeliveriesViewModelSpecialInlinedMapClosure2(private val source: Flow<List<CartItemState>?>) : Flow<List<Pair<CartItemId, ProductQty>>?> {

    override suspend fun collect(collector: FlowCollector<List<Pair<CartItemId, ProductQty>>?>) {
        // A null upstream list is emitted as null instead of being dropped, and an empty list
        // becomes an empty list.
        source.collect { items ->
            collector.emit(items?.map { it.itemId to it.qty.value })
        }
    }
}
