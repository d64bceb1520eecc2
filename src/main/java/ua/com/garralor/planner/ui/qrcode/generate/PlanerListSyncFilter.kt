/*
 * Wraps a sync state flow so that collecting it passes every upstream value through a collector
 * that forwards only idle states.
 */
package ua.com.garralor.planner.ui.qrcode.generate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.planner.repo.SyncState

class PlanerListSyncFilter(private val upstream: Flow<SyncState>) : Flow<SyncState> {
    override suspend fun collect(collector: FlowCollector<SyncState>) {
        upstream.collect(PlanerListSyncFilterCollector(collector))
    }
}
