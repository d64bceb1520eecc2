/*
 * Maps each nullable Store to its name for a String collector.
 */
package ua.com.garralor.stores.ui.select

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.sdk.Store

class StoreNameCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Store?> {
    override suspend fun emit(value: Store?) {
        // A null store yields an empty string rather than null.
        collector.emit(value?.name.orEmpty())
    }
}
