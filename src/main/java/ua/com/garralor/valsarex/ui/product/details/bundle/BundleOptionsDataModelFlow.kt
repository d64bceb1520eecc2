/*
 * Maps a flow of bundle option lists to a flow of data models, one model for each emitted list and
 * in the same order.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.ProductBundleOption

// Maps the bundle options flow to the flow of data models
internal class BundleOptionsDataModelFlow(
    private val source: Flow<List<ProductBundleOption>?>,
    private val viewModel: ProductBundleOptionsViewModel
) : Flow<ProductBundleOptionsDataModel?> {
    override suspend fun collect(collector: FlowCollector<ProductBundleOptionsDataModel?>) {
        // Every call to collect collects the source again, so the mapping runs anew for each
        // collector.
        source.collect(BundleModelCollector(collector, viewModel))
    }
}
