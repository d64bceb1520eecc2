/*
 * Turns a flow of nullable cards into a flow of registration flags. Each collect wraps the
 * downstream collector in a Collector that converts every card as it arrives.
 */
package ua.com.garralor.loyalty

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.loyalty.repo.Card

class CardRegisteredFlow(
    private val flow: Flow<Card?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<Card?> {

        override suspend fun emit(value: Card?) {
            // Comparing with true makes a null card count as unregistered, e.g. null yields false.
            val result: Boolean = value?.registered == true
            downstream.emit(value = result)
        }
    }
}
