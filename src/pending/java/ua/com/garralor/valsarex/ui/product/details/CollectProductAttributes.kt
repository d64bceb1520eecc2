/*
 * Forwards a product's attribute lists from the repository into the given collector, keyed by
 * product id.
 */
package ua.com.garralor.valsarex.ui.product.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ua.com.garralor.common.util.coroutines.or
import ua.com.garralor.valsarex.repo.products.ProductAttribute

private suspend fun ProductDetailsViewModel.collectProductAttributes(
    collector: FlowCollector<List<ProductAttribute>>,
    id: String?,
) {
    // A null id skips the repository call, so what is emitted comes from the `or` fallback built
    // on emptyList().
    val flow = id?.let { productRepo.getAttributesFlow(it) } or emptyList()
    collector.emitAll(flow)
}
