/*
 * Converts each upstream value, expected to be an offer entity or null, into an offer; a null
 * value is emitted as null.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.Offer
import ua.com.garralor.beacons.repo.local.room.entity.OfferEntity

class OfferMapCollector(
    private val downstream: FlowCollector<Offer?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as OfferEntity?)?.toOffer())
    }
}
