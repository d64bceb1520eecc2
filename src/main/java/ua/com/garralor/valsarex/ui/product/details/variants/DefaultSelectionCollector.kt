/*
 * Wraps a collector of selection maps so that a null emission is forwarded as the fixed default
 * selection, while any non-null map passes through unchanged.
 */
package ua.com.garralor.valsarex.ui.product.details.variants

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.ProductVariant

class DefaultSelectionCollector(
    private val collector: FlowCollector<Map<ProductVariant, ProductVariant.Value?>>,
    private val defaultSelection: Map<ProductVariant, ProductVariant.Value?>
) : FlowCollector<Map<ProductVariant, ProductVariant.Value?>?> {
    override suspend fun emit(value: Map<ProductVariant, ProductVariant.Value?>?) =
        collector.emit(value ?: defaultSelection)
}
