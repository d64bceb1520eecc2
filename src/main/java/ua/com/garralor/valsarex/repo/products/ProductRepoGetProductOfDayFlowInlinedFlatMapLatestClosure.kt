/*
 * Flow transform step that maps a selected article to that product's flow from local storage and
 * forwards every emission of that flow to the collector.
 */
package ua.com.garralor.valsarex.repo.products

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ua.com.garralor.common.util.coroutines.or

class ProductRepoGetProductOfDayFlowInlinedFlatMapLatestClosure(private val repo: ProductRepo) :
    suspend (FlowCollector<Product?>, Any?) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Product?>, value: Any?) {
    // The cast throws ClassCastException if the value is neither a String nor null.
    val article = value as String?
    // No article selected: fall back to a flow of null
    val productFlow = (article?.let { repo.localStorage.getProductFlow(it) }).or(null)
    collector.emitAll(productFlow)
  }
}
