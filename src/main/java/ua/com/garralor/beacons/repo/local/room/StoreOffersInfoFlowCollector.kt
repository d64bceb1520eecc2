/*
 * Converts each nullable store entity with toStoreOffersInfo and forwards the result.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.StoreOffersInfo
import ua.com.garralor.beacons.repo.local.room.entity.StoreEntity

class StoreOffersInfoFlowCollector<T>(
    private val collector: FlowCollector<StoreOffersInfo?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val entity = value as StoreEntity?
        val info = entity?.toStoreOffersInfo()
        collector.emit(info)
    }
}
