/*
 * Converts each pair of a current product and a compare list into compare models, so one model
 * list goes downstream for every upstream pair.
 */
package ua.com.garralor.valsarex.ui.product.compare

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product

class CompareProductsCollector(
    private val downstream: FlowCollector<List<CompareProductModel>>,
) : FlowCollector<Pair<Product?, List<Product>>> {

    override suspend fun emit(value: Pair<Product?, List<Product>>) {
        val currentProduct = value.first
        // With a null current product, an entry is dropped only if its own article is null.
        val compareProducts = value.second.filter { it.article != currentProduct?.article }
        downstream.emit(compareProducts.toCompareProductModels())
    }
}
