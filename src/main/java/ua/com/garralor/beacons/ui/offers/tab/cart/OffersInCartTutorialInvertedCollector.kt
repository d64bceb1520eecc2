/*
 * Emits the negation of each upstream value, which must be a non-null Boolean or the cast throws.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import kotlinx.coroutines.flow.FlowCollector

class OffersInCartTutorialInvertedCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(!(value as Boolean))
    }
}
