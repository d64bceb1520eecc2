/*
 * Turns a flow of nullable Store values into a flow of store names, emitting an empty string
 * whenever the incoming store is null.
 */
package ua.com.garralor.barcodescanner.ui.scanner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.sdk.Store

class BarcodeScannerViewModelSpecialInlinedMapClosure2(
    private val upstream: Flow<Store?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ScannerNameCollector(collector))
    }
}
