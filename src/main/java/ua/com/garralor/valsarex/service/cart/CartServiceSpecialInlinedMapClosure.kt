/*
 * Turns each emitted cart state map into badge text from its entry count. For example, null gives
 * "", 98 entries give "98", and 99 give "99+".
 */
package ua.com.garralor.valsarex.service.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.cart.CartItemKey

class CartServiceSpecialInlinedMapClosure(
    source: Flow<Map<CartItemKey, CartItemState>?>
) : Flow<String> {

    private val source = source

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value ->
            collector.emit(toProductsQtyString(value?.size))
        }
    }
}
