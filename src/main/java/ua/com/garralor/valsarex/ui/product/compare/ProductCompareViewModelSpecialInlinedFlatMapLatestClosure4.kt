/*
 * Forwards the cart service's item-state flow for the given product's article into the collector.
 */
package ua.com.garralor.valsarex.ui.product.compare

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ua.com.garralor.valsarex.repo.products.Product

internal class ProductCompareViewModelSpecialInlinedFlatMapLatestClosure4(private val viewModel: ProductCompareViewModel) :
    suspend (FlowCollector<Any?>, Product?) -> Unit {
    /**
     * Without a product or an article, a single null is emitted as the item state.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, productDetails2: Product?) =
        collector.emitAll(productDetails2?.article?.run(viewModel.cartService::getItemStateFlow) ?: flowOf(null))
}
