/*
 * Adapts a flow of product lists into a flow of ProductModel lists. Each emitted list is mapped
 * and then passed to the wrapped collector, so this object fits wherever a FlowCollector<T> is
 * expected.
 */
package ua.com.garralor.valsarex.ui.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.repo.products.Product

class ProductModelFlowCollector<T : List<Product>>(
    private val collector: FlowCollector<List<ProductModel>>,
    private val coroutineScope: CoroutineScope,
    private val eventOrigin: EventOrigin,
    private val onError: (Throwable) -> Unit,
    private val wishlistingFlow: MutableStateFlow<Set<String>>,
    private val liveRepo: LiveProductRepo,
    private val onClick: (article: String, eventOrigin: EventOrigin) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every product shares the same scope, origin, callbacks, wishlisting flow and repo, and
        // an empty list is forwarded as an empty list.
        collector.emit(value.map {
            it.toProductModel(coroutineScope, eventOrigin, onError,
                wishlistingFlow, liveRepo, onClick)
        })
    }
}
