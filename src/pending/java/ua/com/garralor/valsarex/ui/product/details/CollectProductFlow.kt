/*
 * Emits the repository's product flow for the given id into the collector; a null id skips the
 * lookup and uses the `or` fallback.
 */
package ua.com.garralor.valsarex.ui.product.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ua.com.garralor.common.util.coroutines.or
import ua.com.garralor.valsarex.repo.products.Product

private suspend fun ProductDetailsViewModel.collectProductFlow(
    collector: FlowCollector<Product?>,
    id: String?,
) {
    val flow = id?.let { productRepo.getProductFlow(it) } or null
    collector.emitAll(flow)
}
