/*
 * Takes an article and its event origin and emits a ToProduct navigation event on the model's
 * navFlow.
 */
package ua.com.garralor.valsarex.ui.product.details

import ua.com.garralor.valsarex.analytic.EventOrigin

internal class ProductViewModelCarouselsFlowClosure1x1x2(private val model: ProductViewModel) : (String, EventOrigin) -> Unit {
    override fun invoke(article: String, from: EventOrigin) {
        model.navFlow.tryEmit(ProductNav.ToProduct(article, from))
    }
}
