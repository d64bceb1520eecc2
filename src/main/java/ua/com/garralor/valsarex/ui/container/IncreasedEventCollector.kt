/*
 * Forwards only CartProductEvent.Increased values downstream and drops the rest, serving as the
 * filter inside IncreasedEventFlow.
 */
package ua.com.garralor.valsarex.ui.container

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.service.cart.CartProductEvent

class IncreasedEventCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is CartProductEvent.Increased) {
            downstream.emit(value)
        }
    }
}
