/*
 * Maps a flow of strings to string pairs by passing each emission through splitStreetHouse on the
 * ExpressPlace companion; one pair is emitted per upstream string, in order.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.repo.express.ExpressPlace

class AddExpressAddressViewModelSpecialInlinedMapClosure(
    private val source: Flow<String>,
    private val receiver: ExpressPlace.Companion,
) : Flow<Pair<String, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, String>>) {
        source.collect { value ->
            collector.emit(receiver.splitStreetHouse(value))
        }
    }
}
