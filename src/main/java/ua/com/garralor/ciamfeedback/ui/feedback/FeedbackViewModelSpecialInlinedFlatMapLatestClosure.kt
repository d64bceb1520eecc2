/*
 * Works as a per-id transform that chooses an inner flow of sub-category lists for the given
 * category id and forwards all of its values downstream.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ua.com.garralor.ciamfeedback.repo.Category

// Emits the sub-categories of the selected category, or an empty list when none is selected.
internal class FeedbackViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: FeedbackViewModel
) : suspend (FlowCollector<List<Category>?>, Long?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Category>?>, categoryId: Long?) {
        // With no id, the inner flow emits a single empty list, so consumers receive an empty
        // sub-category list rather than keeping the previous one.
        val subCategoriesFlow: Flow<List<Category>?> =
            if (categoryId == null) flowOf(emptyList())
            else viewModel.repo.getSubCategoriesFlow(categoryId)

        // emitAll suspends while the inner flow emits and forwards each list unchanged, including
        // null values from the repository.
        collector.emitAll(subCategoriesFlow)
    }
}
