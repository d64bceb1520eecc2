/*
 * Adapts the DAO's entity Flow into a Flow of FreeBusRoutesInfo by converting each row as it
 * arrives; it stays cold, so each collector starts its own upstream query.
 */
package ua.com.garralor.welvinix.repo.local.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.welvinix.repo.FreeBusRoutesInfo
import ua.com.garralor.welvinix.repo.local.db.entity.StoreFreeBusInfoEntity

class DbStorageGetFreeBusRoutesInfoFlowInlinedMapClosure(
    private val upstream: Flow<StoreFreeBusInfoEntity?>,
) : Flow<FreeBusRoutesInfo?> {
    override suspend fun collect(collector: FlowCollector<FreeBusRoutesInfo?>) {
        upstream.collect {
            // A missing row arrives as null and is emitted as null, not skipped.
            collector.emit(it?.toFreeBusInfoEntity())
        }
    }
}
