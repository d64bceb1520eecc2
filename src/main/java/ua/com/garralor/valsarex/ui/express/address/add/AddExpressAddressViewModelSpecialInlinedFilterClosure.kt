package ua.com.garralor.valsarex.ui.express.address.add

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddExpressAddressViewModelSpecialInlinedFilterClosure(
    private val source: Flow<String>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Passes on only queries of at least three characters
        source.collect { value ->
            if (value.length >= 3) collector.emit(value)
        }
    }
}
