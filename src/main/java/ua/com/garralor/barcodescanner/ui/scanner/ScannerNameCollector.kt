/*
 * FlowCollector adapter that forwards each Store's name downstream and substitutes an empty string
 * when the store is null.
 */
package ua.com.garralor.barcodescanner.ui.scanner

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.sdk.Store

class ScannerNameCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Store?> {
    override suspend fun emit(value: Store?) {
        collector.emit(value?.name.orEmpty())
    }
}
