/*
 * Turns each emitted list of cart item states into a flag that is true only on the checkout screen
 * when the new-quantity steps of all items sum to exactly one.
 */
package ua.com.garralor.valsarex.ui.cart.products

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.service.cart.CartItemState

class CartItemsViewModelModelsFlowLambdaLambdaInlinedMapClosure7x5x1(
    private val flow: Flow<List<CartItemState>?>,
    private val model: CartItemsViewModel
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.map {
            // The screen is read on every emission; a null list makes sumOf yield null, which
            // never equals 1, so items with steps 1 and 0 give true.
            model.screen == Screen.CHECKOUT
                    && it?.sumOf { item -> item.qty.newValue.steps } == 1
        }.collect(collector)
    }

}
