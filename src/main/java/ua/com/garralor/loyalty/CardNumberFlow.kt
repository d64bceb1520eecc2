/*
 * Adapts a flow of nullable cards into a flow of card numbers. Each collect wraps the downstream
 * collector in a mapping Collector, so every card is converted as it arrives.
 */
package ua.com.garralor.loyalty

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.loyalty.repo.Card

// Emits the card number only while the card is registered, otherwise null.
class CardNumberFlow(
    private val flow: Flow<Card?>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<String?>,
    ) : FlowCollector<Card?> {

        override suspend fun emit(value: Card?) {
            // A null card and an unregistered card both map to null, so downstream cannot tell
            // them apart.
            downstream.emit(value?.takeIf { it.registered }?.number)
        }
    }
}
