/*
 * Exposes a stored status entity as a plain Boolean flow, passing each upstream value to
 * StatusFlowCollector for conversion.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.local.room.entity.StoreStatusEntity

class StatusFlow(
    private val flow: Flow<StoreStatusEntity?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(StatusFlowCollector(collector))
    }
}
