/*
 * Wraps a Boolean flow so each collection passes through TutorialMappedCollector before reaching
 * the given collector.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unchecked_cast")
class TutorialMappedFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(TutorialMappedCollector(collector))
}
