/*
 * Maps a flow of address models to a flow of the city field's current text, one string per
 * upstream emission.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddExpressAddressViewModelSpecialInlinedMapClosure2(
    private val source: Flow<AddExpressAddressModel>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value ->
            collector.emit(value.city.value.text)
        }
    }
}
