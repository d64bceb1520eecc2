/*
 * Maps a nullable article to its cart item state flow from the cart service, sending a single null
 * when there is no article.
 */
package ua.com.garralor.valsarex.ui.product.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ua.com.garralor.valsarex.service.cart.CartItemState

class ProductViewModelSpecialInlinedFlatMapLatestClosure3(
    private val viewModel: ProductViewModel
) : suspend (FlowCollector<CartItemState?>, String?) -> Unit {
    /**
     * emitAll keeps forwarding states until the chosen flow completes.
     */
    override suspend fun invoke(collector: FlowCollector<CartItemState?>, article: String?) = collector.emitAll(
        if (article == null) flowOf<CartItemState?>(null)
        else viewModel.cartService.getItemStateFlow(article)
    )
}
