/*
 * Forwards to the collector every product from the repository flow for the given id, so each new
 * id yields that product's stream.
 */
package ua.com.garralor.valsarex.ui.product.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ua.com.garralor.common.util.coroutines.or
import ua.com.garralor.valsarex.repo.products.Product

class ProductViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: ProductViewModel
) : suspend (FlowCollector<Product?>, String?) -> Unit {
    /**
     * A null id skips the repository call, and the resulting null flow is passed to or(null).
     */
    override suspend fun invoke(collector: FlowCollector<Product?>, id: String?) = collector.emitAll(
        (if (id != null) viewModel.productRepo.getProductFlow(id) else null).or(null)
    )
}
