/*
 * Adapts an untyped upstream flow to beacon lists: each value is cast to a list, converted by
 * toBeacons, then emitted downstream.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.Beacon

class BeaconsMapCollector(
    private val downstream: FlowCollector<List<Beacon>>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // List<Nothing> fits whatever element type the mapper expects
        @Suppress("UNCHECKED_CAST")
        downstream.emit((value as List<Nothing>).toBeacons())
    }
}
