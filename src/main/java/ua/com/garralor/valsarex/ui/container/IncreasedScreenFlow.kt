/*
 * Maps events to their origin screens by collecting the source through an
 * IncreasedScreenCollector, which accepts only Increased events.
 */
package ua.com.garralor.valsarex.ui.container

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.analytic.Screen

class IncreasedScreenFlow(
    private val source: Flow<Any>
) : Flow<Screen> {
    override suspend fun collect(
        collector: FlowCollector<Screen>
    ) {
        source.collect(IncreasedScreenCollector(collector))
    }
}
