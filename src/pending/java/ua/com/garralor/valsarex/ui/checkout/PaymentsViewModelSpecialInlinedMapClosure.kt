package ua.com.garralor.valsarex.ui.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.ui.cart.CartProductModel

/**
 * Convert a cart [Flow] to cart [List<Int>] — quantities of products.
 */
class PaymentsViewModelSpecialInlinedMapClosure(
    private val upstream: Flow<List<CartProductModel>>
) : Flow<List<Int>> {
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        // The upstream is collected only when this flow is collected, once per collector, and it
        // finishes when the upstream does.
        upstream.collect(CartQuantitiesCollector(collector))
    }
}
