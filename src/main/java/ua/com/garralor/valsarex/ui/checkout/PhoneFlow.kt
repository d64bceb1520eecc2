/*
 * Turns a source flow into a flow of phone strings.
 */
package ua.com.garralor.valsarex.ui.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneFlow<T : Any>(private val flow: Flow<T>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect re-collects the source through a new PhoneFlowCollector.
        flow.collect(PhoneFlowCollector(collector))
    }
}
