/*
 * Exposes a flow of attribute lists as a flow of short descriptions by routing each list through
 * ShortDescriptionCollector.
 */
package ua.com.garralor.valsarex.ui.product.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.ProductAttribute

class ShortDescriptionFlow(private val source: Flow<List<ProductAttribute>>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Nothing runs until collect is called, and each call collects the source again.
        source.collect(ShortDescriptionCollector(collector))
    }
}
