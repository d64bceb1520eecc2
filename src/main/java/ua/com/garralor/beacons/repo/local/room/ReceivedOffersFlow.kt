/*
 * Exposes offer entity lists as domain Offer lists by collecting the wrapped flow through
 * ReceivedOffersFlowCollector, which converts each emission with toOffers.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.Offer
import ua.com.garralor.beacons.repo.local.room.entity.OfferEntity

class ReceivedOffersFlow(
    private val flow: Flow<List<OfferEntity>>
) : Flow<List<Offer>> {

    override suspend fun collect(collector: FlowCollector<List<Offer>>) {
        flow.collect(ReceivedOffersFlowCollector(collector))
    }
}
