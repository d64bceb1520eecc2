/*
 * Narrows a flow to ExpressStoreRestricted cart events by collecting the source through an
 * ExpressStoreRestrictedCollector that wraps the caller's collector.
 */
package ua.com.garralor.valsarex.ui.container

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpressStoreRestrictedFlow(
    private val source: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(
        collector: FlowCollector<Any>
    ) {
        source.collect(
            ExpressStoreRestrictedCollector(collector)
        )
    }
}
