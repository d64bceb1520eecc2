package ua.com.garralor.beacons.repo.local

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the stored epoch millis to a Date, keeping null when nothing is stored.
internal class LocalStorageGetLastUpdateDateFlowInlinedMapClosure(private val upstream: Flow<Long?>) : Flow<Date?> {

    override suspend fun collect(collector: FlowCollector<Date?>) {
        upstream.collect { value ->
            val date = value?.let { Date(it) }
            // Each upstream value is emitted in order, so a null stored value reaches the
            // collector as a null Date rather than being skipped.
            collector.emit(date)
        }
    }
}
