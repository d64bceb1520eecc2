/*
 * Turns a nullable product into a flow of display models. A null product or model gives a single
 * null. Otherwise the model, built with the view model's category, is sent first and then re-sent
 * with each badge list from the repository.
 */
package ua.com.garralor.valsarex.ui.product.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ua.com.garralor.valsarex.repo.products.Product

class ProductViewModelSpecialInlinedFlatMapLatestClosure2(
    private val viewModel: ProductViewModel
) : suspend (FlowCollector<ProductModel?>, Product?) -> Unit {
    /**
     * The model is non-null only for a non-null product, so product!! cannot fail. Choosing a
     * category calls tryEmit on navFlow, and its result is ignored.
     */
    override suspend fun invoke(collector: FlowCollector<ProductModel?>, product: Product?) = collector.emitAll(
        product?.toProductModel(viewModel.category) { category ->
            viewModel.navFlow.tryEmit(ProductNav.ToCategory(category))
        }.let { model ->
            if (model == null) flowOf<ProductModel?>(null)
            // Emits the model right away, then again with each loaded list of badges
            else viewModel.productRepo.getBadgesFlow(product!!.article, limit = null)
                .map { badges -> model.copy(badges = badges) }
                .onStart { emit(model) }
        }
    )
}
