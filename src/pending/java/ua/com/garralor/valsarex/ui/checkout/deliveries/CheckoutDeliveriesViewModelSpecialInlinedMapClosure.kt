/*
 * Turns a stream of optional carts into a stream of formatted weight text, emitting once for each
 * cart value.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import ua.com.garralor.common.sdk.Weight
import ua.com.garralor.valsarex.repo.Cart

class CheckoutDeliveriesViewModelSpecialInlinedMapClosure(private val source: Flow<Cart?>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect { cart ->
            val weight: String? = cart?.weight?.takeIf { it > Weight.zero }?.format()
            collector.emit(weight)
        }
    }
}
