/*
 * Adapts a flow of nullable category lists into a flow of tree models. Each collect wraps the
 * downstream collector, together with the view model, and collects upstream through that wrapper.
 */
package ua.com.garralor.valsarex.ui.category.tree

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.categories.Category

internal class CategoryTreeFlowMapper(
    private val upstream: Flow<List<Category>?>,
    private val viewModel: CategoryTreeViewModel
) : Flow<CategoryTreeModel> {
    override suspend fun collect(collector: FlowCollector<CategoryTreeModel>) {
        upstream.collect(CategoryTreeFlowCollector(collector, viewModel))
    }
}
