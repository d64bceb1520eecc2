/*
 * Narrows a flow to CartProductEvent.Failure values by collecting the source through a
 * FailureEventCollector around the caller's collector.
 */
package ua.com.garralor.valsarex.ui.container

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FailureEventFlow(
    private val source: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(
        collector: FlowCollector<Any>
    ) {
        source.collect(FailureEventCollector(collector))
    }
}
