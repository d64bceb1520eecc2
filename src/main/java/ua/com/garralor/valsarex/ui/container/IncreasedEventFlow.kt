/*
 * Narrows a flow to CartProductEvent.Increased values by collecting the source through an
 * IncreasedEventCollector around the caller's collector.
 */
package ua.com.garralor.valsarex.ui.container

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IncreasedEventFlow(
    private val source: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(
        collector: FlowCollector<Any>
    ) {
        source.collect(IncreasedEventCollector(collector))
    }
}
