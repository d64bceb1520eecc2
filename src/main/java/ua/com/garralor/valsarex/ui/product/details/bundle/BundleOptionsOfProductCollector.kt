package ua.com.garralor.valsarex.ui.product.details.bundle

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductBundleOption

// Emits the bundle options of each product, or null when there is no product
internal class BundleOptionsOfProductCollector(
    private val collector: FlowCollector<List<ProductBundleOption>?>
) : FlowCollector<Product?> {
    override suspend fun emit(value: Product?) {
        // A null product and a product whose bundle options are null both emit null downstream.
        val list = value?.bundleOptions
        collector.emit(list)
    }
}
