/*
 * Exposes a source flow as a String flow, collected through a ScannedProductsMapCollector that
 * wraps the downstream collector.
 */
package ua.com.garralor.barcodescanner.ui.product.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScannedProductsMappedFlow<T>(private val source: Flow<T>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ScannedProductsMapCollector(collector))
    }
}
