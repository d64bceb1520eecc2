/*
 * Presents a Store? flow as a flow of store names by wrapping each collector in
 * StoreNameCollector.
 */
package ua.com.garralor.stores.ui.select

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.sdk.Store

class StoreSelectionViewModelSpecialInlinedMapClosure(
    private val upstream: Flow<Store?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Upstream is collected only when this flow is collected.
        upstream.collect(StoreNameCollector(collector))
    }
}
