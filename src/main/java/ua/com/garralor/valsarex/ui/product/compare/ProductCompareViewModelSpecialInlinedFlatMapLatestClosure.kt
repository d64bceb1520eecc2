/*
 * Forwards the attribute flow for the given product's article, taken from the view model's product
 * repository, into the collector.
 */
package ua.com.garralor.valsarex.ui.product.compare

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductAttribute

internal class ProductCompareViewModelSpecialInlinedFlatMapLatestClosure(private val viewModel: ProductCompareViewModel) :
    suspend (FlowCollector<Any?>, Product?) -> Unit {
    /**
     * A null product or a null article emits a single empty attribute list, so downstream still
     * receives a value rather than nothing.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, productDetails1: Product?) =
            collector.emitAll(productDetails1?.article
                    ?.run(viewModel.productRepo::getAttributesFlow)
                    ?: flowOf(emptyList<ProductAttribute>()))
}
