/*
 * Wraps a Unit tick source so each tick is turned by BatteryConstrainedCollector into a
 * battery-drop check against the initial level.
 */
package ua.com.garralor.beacons.service.scan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatteryConstrainedFlow(
    private val source: Flow<Unit>, private val initialLevel: Float,
    private val service: ScanService
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BatteryConstrainedCollector(collector, initialLevel, service))
    }
}
