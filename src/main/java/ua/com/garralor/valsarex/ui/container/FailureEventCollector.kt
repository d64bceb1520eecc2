/*
 * Forwards only CartProductEvent.Failure values to the wrapped collector; any other value is
 * dropped without error and collection goes on.
 */
package ua.com.garralor.valsarex.ui.container

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.service.cart.CartProductEvent

class FailureEventCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is CartProductEvent.Failure) {
            downstream.emit(value)
        }
    }
}
