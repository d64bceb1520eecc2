package ua.com.garralor.valsarex.ui.product.details.bundle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductBundleOption

// Maps a product flow to the flow of its bundle options
internal class BundleOptionsOfProductFlow(
    private val source: Flow<Product?>
) : Flow<List<ProductBundleOption>?> {
    override suspend fun collect(collector: FlowCollector<List<ProductBundleOption>?>) {
        // Collection is cold: the product flow is collected anew each time this flow is collected.
        source.collect(BundleOptionsOfProductCollector(collector))
    }
}
