/*
 * Turns each emitted list of cart items into product impressions and passes them on, sending a
 * null value as an empty list rather than skipping it.
 */
package ua.com.garralor.valsarex.ui.cart.products

import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.analytic.ProductImpression
import ua.com.garralor.valsarex.repo.cart.CartItem

class CartItemsImpressionCollector<T>(
    private val collector: FlowCollector<List<ProductImpression>>,
) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val list = (value as List<CartItem>?)?.toProductImpressions() ?: emptyList()
        collector.emit(list)
    }
}
