/*
 * Wraps a flow of nullable store entities as a flow of nullable StoreOffersInfo, passing every
 * upstream value through StoreOffersInfoFlowCollector for conversion.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.StoreOffersInfo
import ua.com.garralor.beacons.repo.local.room.entity.StoreEntity

class StoreOffersInfoFlow(
    private val flow: Flow<StoreEntity?>
) : Flow<StoreOffersInfo?> {

    override suspend fun collect(collector: FlowCollector<StoreOffersInfo?>) {
        flow.collect(StoreOffersInfoFlowCollector(collector))
    }
}
