/*
 * Exposes a Boolean flow built by collecting the source through BooleanMapCollector.
 */
package ua.com.garralor.valsarex.ui.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanMapFlow<T : Any>(private val flow: Flow<T>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect wraps the downstream collector anew.
        flow.collect(BooleanMapCollector(collector))
    }
}
