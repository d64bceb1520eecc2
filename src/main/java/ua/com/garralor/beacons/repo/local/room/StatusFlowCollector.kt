/*
 * Reduces each status entity to its isActive flag and forwards that flag.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.local.room.entity.StoreStatusEntity

class StatusFlowCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val entity = value as StoreStatusEntity?
        val status = entity?.isActive ?: true
        collector.emit(status)
    }
}
