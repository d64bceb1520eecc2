/*
 * A flow of beacon lists over an untyped upstream: each collect subscribes upstream and wraps the
 * caller's collector in BeaconsMapCollector.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.Beacon

class ModuleDbStorageGetBeaconsFlowInlinedMapClosure(
    private val upstream: Flow<Any?>,
) : Flow<List<Beacon>> {
    override suspend fun collect(collector: FlowCollector<List<Beacon>>) {
        upstream.collect(BeaconsMapCollector(collector))
    }
}
