/*
 * Exposes a flow of untyped values as a flow of product impression lists by collecting the source
 * through CartItemsImpressionCollector, which does the conversion.
 */
package ua.com.garralor.valsarex.ui.cart.products

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.analytic.ProductImpression

class CartItemsViewModelSpecialInlinedMapClosure(
    private val providerFlow: Flow<Any?>,
) : Flow<List<ProductImpression>> {

    override suspend fun collect(collector: FlowCollector<List<ProductImpression>>) {
        providerFlow.collect(CartItemsImpressionCollector(collector))
    }

}
