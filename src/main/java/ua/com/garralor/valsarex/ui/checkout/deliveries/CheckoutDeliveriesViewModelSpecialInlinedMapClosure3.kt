/*
 * Turns a stream of optional cities into a stream of their ids, emitting once for each upstream
 * value.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import ua.com.garralor.valsarex.repo.city.City

class CheckoutDeliveriesViewModelSpecialInlinedMapClosure3(private val source: Flow<City?>) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        // A null city gives a null id and is passed on, not filtered out.
        source.collect { city ->
            collector.emit(city?.id)
        }
    }
}
