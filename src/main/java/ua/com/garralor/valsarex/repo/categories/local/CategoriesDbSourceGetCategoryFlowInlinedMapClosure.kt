/*
 * Adapts a flow of category entities into a flow of categories. Collecting it collects the wrapped
 * flow through a Collector, which converts each emitted entity with toCategory and emits the
 * result downstream.
 */
package ua.com.garralor.valsarex.repo.categories.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.local.entity.CategoryEntity

class CategoriesDbSourceGetCategoryFlowInlinedMapClosure(private val flow: Flow<CategoryEntity>) : Flow<Category> {
    override suspend fun collect(collector: FlowCollector<Category>) =
        flow.collect(Collector(collector))

    class Collector<T>(private val downstream: FlowCollector<Category>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast is unchecked; it holds because the wrapped flow is typed
            // Flow<CategoryEntity>.
            downstream.emit((value as CategoryEntity).toCategory())
        }
    }
}
