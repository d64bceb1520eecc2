/*
 * Converts each emitted offer entity list into domain offers with toOffers and forwards the result
 * to the wrapped collector, one value per upstream emission.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.Offer
import ua.com.garralor.beacons.repo.local.room.entity.OfferEntity

class ReceivedOffersFlowCollector<T>(
    private val collector: FlowCollector<List<Offer>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val list = value as List<OfferEntity>
        collector.emit(list.toOffers())
    }
}
