/*
 * Emits true only for a non-null, non-empty list; null or empty emits false, and non-list values
 * throw.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import kotlinx.coroutines.flow.FlowCollector

class OffersInCartNonEmptyListCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
            collector.emit((value as List<*>?)?.isEmpty() == false)
    }
}
