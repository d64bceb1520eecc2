/*
 * Pairs any source flow with a fixed product, turning each collection into a flow of
 * product-details models through ProductDetailsModelCollector.
 */
package ua.com.garralor.valsarex.ui.product.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product

class ProductDetailsModelFlow<T>(
    private val source: Flow<T>,
    private val product: Product,
) : Flow<ProductDetailsModel> {

    override suspend fun collect(collector: FlowCollector<ProductDetailsModel>) {
        // A new ProductDetailsModelCollector is built for each collect call.
        source.collect(ProductDetailsModelCollector(
            collector = collector,
            product = product,
        ))
    }
}
