package ua.com.garralor.valsarex.ui.dodo.address.add

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only queries of at least three characters.
class AddDodoAddressViewModelSpecialInlinedFilterClosure(
    private val source: Flow<String>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Shorter queries are dropped rather than emitted, so a query of "ab" never reaches
        // collectors.
        source.collect { query ->
            if (query.length >= 3) collector.emit(query)
        }
    }
}
