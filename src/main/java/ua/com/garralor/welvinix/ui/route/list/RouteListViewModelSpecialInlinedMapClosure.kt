package ua.com.garralor.welvinix.ui.route.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.sdk.Store

// Maps each store to its name, emitting an empty string when there is no store.
class RouteListViewModelSpecialInlinedMapClosure(private val source: Flow<Store?>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // The collector sees one name for each store emitted by the source, in the same order,
        // with no deduplication.
        source.collect { store -> collector.emit(store?.name ?: notSet) }
    }

    companion object {

        private const val notSet = ""
    }
}
