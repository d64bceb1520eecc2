/*
 * Runs as a coroutine block that writes to two of the view model's state flows: the selected id
 * and the form errors.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ua.com.garralor.ciamfeedback.ui.CategoryModel

// Stores the selected category and re-evaluates an already shown category error.
internal class FeedbackViewModelOnCategoryChangedClosure2(
    private val selected: CategoryModel?,
    private val viewModel: FeedbackViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null selection leaves categoryIdFlow at its previous id rather than clearing it.
        selected?.let { viewModel.categoryIdFlow.value = it.id }
        viewModel.feedbackErrorsFlow.update {
            it.copy(
                category = it.category?.let { viewModel.defineCategoryError(selected) },
            )
        }
    }
}
