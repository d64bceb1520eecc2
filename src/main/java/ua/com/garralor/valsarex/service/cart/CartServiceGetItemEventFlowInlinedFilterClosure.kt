/*
 * Passes on only the cart item events whose screen equals the given screen, unchanged and in
 * source order.
 */
package ua.com.garralor.valsarex.service.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.analytic.Screen

class CartServiceGetItemEventFlowInlinedFilterClosure(
    source: Flow<CartItemEvent>,
    screen: Screen?
) : Flow<CartItemEvent> {

    private val source = source
    private val screen = screen

    /**
     * Events from other screens are dropped, not buffered.
     */
    override suspend fun collect(collector: FlowCollector<CartItemEvent>) {
        source.collect { value ->
            // A null screen lets every event through
            if (screen == null || value.screen == screen) {
                collector.emit(value)
            }
        }
    }
}
