/*
 * Sends one boolean downstream per upstream element, true for a product and false for null,
 * without skipping repeated values.
 */
package ua.com.garralor.valsarex.ui.product.compare

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product

class ProductPresenceCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Product?> {

    override suspend fun emit(value: Product?) {
        downstream.emit(value != null)
    }
}
