/*
 * Wraps a collector of offer models so each upstream value is converted before being passed on.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.Offer
import ua.com.garralor.beacons.ui.offers.OfferInStockModel
import ua.com.garralor.beacons.ui.toOfferInStockModels

class OffersInCartMappedCollector<T>(
    private val flowCollector: FlowCollector<List<OfferInStockModel>?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null is forwarded unmapped; a non-null value that is not a List throws
        // ClassCastException at this cast.
        flowCollector.emit((value as List<Offer>?)?.toOfferInStockModels())
    }
}
