/*
 * Wraps a flow so that each value is emitted negated; upstream values must be Booleans, or the
 * cast throws.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OffersInCartInvertedFlow(
    private val flow: Flow<*>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(OffersInCartTutorialInvertedCollector(collector))
    }
}
