/*
 * Converts each upstream pair of a selected product and a product list into compare models,
 * leaving out list entries that share the selected product's article.
 */
package ua.com.garralor.valsarex.ui.product.compare

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product

class CompareModelsCollector<T>(private val downstream: FlowCollector<List<CompareProductModel>>) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val (product, products) = value as Pair<Product?, List<Product>>
        products.filter { it.article != product?.article }.toCompareProductModels().let { downstream.emit(it) }
    }
}
