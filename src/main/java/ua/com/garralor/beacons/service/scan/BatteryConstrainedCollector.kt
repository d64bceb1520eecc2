package ua.com.garralor.beacons.service.scan

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each tick to whether battery dropped enough since activation, e.g. 0.8 initial and 0.55 now
 * gives a 0.25 drop, so true.
 */
class BatteryConstrainedCollector(
    private val collector: FlowCollector<Boolean>, private val initialLevel: Float,
    private val service: ScanService
) : FlowCollector<Unit> {
    // Constrained once the battery level has dropped by 0.2 since the initial reading
    override suspend fun emit(value: Unit) {
        collector.emit((initialLevel - service.battery.level) >= 0.2)
    }
}
