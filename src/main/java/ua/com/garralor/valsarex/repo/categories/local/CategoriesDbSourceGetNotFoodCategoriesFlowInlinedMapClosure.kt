/*
 * Adapts a flow of category-entity lists into a flow of category lists. Each list the wrapped flow
 * emits passes through a Collector that converts it with toCategories before emitting it
 * downstream.
 */
package ua.com.garralor.valsarex.repo.categories.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.local.entity.CategoryEntity

class CategoriesDbSourceGetNotFoodCategoriesFlowInlinedMapClosure(private val flow: Flow<List<CategoryEntity>>) :
    Flow<List<Category>> {
    override suspend fun collect(collector: FlowCollector<List<Category>>) =
        flow.collect(Collector(collector))

    class Collector<T>(private val downstream: FlowCollector<List<Category>>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast is unchecked and relies on the wrapped flow's List<CategoryEntity> type;
            // element order is kept by the mapping.
            downstream.emit((value as List<CategoryEntity>).toCategories())
        }
    }
}
