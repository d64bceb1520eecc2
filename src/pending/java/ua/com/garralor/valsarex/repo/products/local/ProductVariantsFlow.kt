/*
 * Presents an untyped flow as a flow of product variant lists by collecting the source through a
 * ProductVariantsCollector that wraps the caller's collector.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.repo.products.ProductVariant

class ProductVariantsFlow(
    private val source: Flow<Any>
) : Flow<List<ProductVariant>> {

    override suspend fun collect(collector: FlowCollector<List<ProductVariant>>) {
        source.collect(ProductVariantsCollector(collector))
    }
}
