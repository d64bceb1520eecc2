/*
 * Wraps an upstream flow of category lists. Collecting it collects the upstream through a
 * CategoryWithChildrenFilter around the given collector, so only lists with childless categories
 * removed reach that collector.
 */
package ua.com.garralor.valsarex.ui.category.tree

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.categories.Category

/**
 * [Flow] с категориями, у которых есть дочерние категории
 */
class CategoryTreeViewModelSpecialInlinedMapClosure(
    private val upstream: Flow<List<Category>>
) : Flow<List<Category>> {
    override suspend fun collect(collector: FlowCollector<List<Category>>) {

        upstream.collect(CategoryWithChildrenFilter(collector))
    }
}
