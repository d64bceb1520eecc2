/*
 * Each collection of this flow collects the upstream once and passes every event's error
 * downstream, in order.
 */
package ua.com.garralor.valsarex.ui.container

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.valsarex.service.cart.CartProductEvent

// Maps each failure event to its error.
class OnProductEventUiObserveInlinedMapClosure2(
    private val upstream: Flow<CartProductEvent>,
): Flow<LocalizedError> {

    override suspend fun collect(collector: FlowCollector<LocalizedError>) {
        // The upstream must carry only failure events, because any other subtype makes the cast
        // throw and ends collection.
        upstream.collect { value ->
            value as CartProductEvent.Failure
            collector.emit(value.error)
        }
    }
}
