package ua.com.garralor.valsarex.ui.checkout

import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.ui.cart.CartProductModel

/**
 * Collects a list of products
 * and passes to the [collector] a list of quantities
 * for each product from this products list.
 */
class CartQuantitiesCollector(
    private val collector: FlowCollector<List<Int>>
) : FlowCollector<List<CartProductModel>> {
    override suspend fun emit(value: List<CartProductModel>) {
        // The output keeps the cart order and size, so an empty cart emits an empty list, not
        // nothing.
        collector.emit(value.map { it.state.qty })
    }
}
