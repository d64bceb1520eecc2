/*
 * Adapts a flow of category-entity lists into a flow of category lists. Collecting it collects the
 * wrapped flow through a Collector, which maps each emitted list with toCategories, so there is
 * one output list per input list.
 */
package ua.com.garralor.valsarex.repo.categories.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.local.entity.CategoryEntity

class CategoriesDbSourceGetFoodCategoriesFlowInlinedMapClosure(private val flow: Flow<List<CategoryEntity>>) :
    Flow<List<Category>> {
    override suspend fun collect(collector: FlowCollector<List<Category>>) =
        flow.collect(Collector(collector))

    class Collector<T>(private val downstream: FlowCollector<List<Category>>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast is unchecked but matches the wrapped List<CategoryEntity> flow; an empty
            // list maps to an empty list.
            downstream.emit((value as List<CategoryEntity>).toCategories())
        }
    }
}
