/*
 * Drops each emitted value unless it is an idle sync state, which it hands unchanged to the
 * wrapped downstream collector.
 */
package ua.com.garralor.planner.ui.qrcode.generate

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.planner.repo.SyncState

class PlanerListSyncFilterCollector<T>(private val downstream: FlowCollector<T>): FlowCollector<T> {
    // Passes only idle sync states downstream.
    override suspend fun emit(value: T) {
        if (value is SyncState.Idle) downstream.emit(value)
    }
}
