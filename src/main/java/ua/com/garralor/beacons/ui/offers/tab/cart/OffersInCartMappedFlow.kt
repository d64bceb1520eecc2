/*
 * Presents an untyped flow as a flow of nullable offer-model lists by collecting it through the
 * mapping collector.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.ui.offers.OfferInStockModel

@Suppress("unchecked_cast")
class OffersInCartMappedFlow(private val flow: Flow<Any?>) : Flow<List<OfferInStockModel>?> {
    /**
     * Each collect starts a fresh collection of the wrapped flow.
     */
    override suspend fun collect(collector: FlowCollector<List<OfferInStockModel>?>) =
        flow.collect(OffersInCartMappedCollector(collector))
}
