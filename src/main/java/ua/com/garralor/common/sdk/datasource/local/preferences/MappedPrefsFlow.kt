/*
 * Maps each Unit from upstream to a fresh getValue result; every collect call wraps its collector
 * and starts its own upstream collection.
 */
package ua.com.garralor.common.sdk.datasource.local.preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedPrefsFlow<T>(
    private val upstream: Flow<Unit>,
    private val getValue: suspend () -> T
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val downstream = MappedPrefsCollector(collector, getValue)
        upstream.collect(downstream)
    }
}
