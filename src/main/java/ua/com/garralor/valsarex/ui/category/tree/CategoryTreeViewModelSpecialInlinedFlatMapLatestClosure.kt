package ua.com.garralor.valsarex.ui.category.tree

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ua.com.garralor.valsarex.repo.categories.Category

/**
 * Передаёт в [FlowCollector] категории 2 уровня для выбранного id,
 *     или пустой список, если id не задан
 */
internal class CategoryTreeViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: CategoryTreeViewModel,
) : suspend (FlowCollector<List<Category>>, Int?) -> Unit {
    /**
     * A null id emits one empty list. Otherwise it forwards the level 2 categories for that parent
     * until the upstream ends or is cancelled.
     */
    override suspend fun invoke(
        collector: FlowCollector<List<Category>>,
        it: Int?
    ) {
        val flow = it?.let {
            model.categoryRepo.getCategoryFlow(2, it, true)
        } ?: flowOf(listOf())
        collector.emitAll(flow)
    }
}
