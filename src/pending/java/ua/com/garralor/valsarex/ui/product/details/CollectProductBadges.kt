/*
 * Looks up a product's badge flow by its article and emits product-details models built from it
 * and the product.
 */
package ua.com.garralor.valsarex.ui.product.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ua.com.garralor.common.util.coroutines.or
import ua.com.garralor.valsarex.repo.products.Product

private suspend fun ProductDetailsViewModel.collectProductBadges(
    collector: FlowCollector<ProductDetailsModel?>,
    product: Product?,
) {
    val sku = product?.article
    // A null product or a null article skips the lookup, so sku!! is reached only when sku is
    // non-null.
    val flow = product?.takeIf { sku != null }
        ?.let { productRepo.getBadgesFlow(sku!!) }
        ?.let { ProductDetailsModelFlow(it, product) } or null
    collector.emitAll(flow)
}
