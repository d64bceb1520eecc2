/*
 * Passes on only values that are CartProductEvent.ExpressStoreRestricted and silently drops every
 * other value, as the collector wrapped by ExpressStoreRestrictedFlow.
 */
package ua.com.garralor.valsarex.ui.container

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.service.cart.CartProductEvent

class ExpressStoreRestrictedCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is CartProductEvent.ExpressStoreRestricted) {
            downstream.emit(value)
        }
    }
}
