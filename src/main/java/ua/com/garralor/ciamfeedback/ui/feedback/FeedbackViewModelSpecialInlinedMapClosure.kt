/*
 * Implements a map over a flow of nullable category lists, giving UI category models by collecting
 * the source through CategoryModelsCollector.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.ciamfeedback.repo.Category
import ua.com.garralor.ciamfeedback.ui.CategoryModel

class FeedbackViewModelSpecialInlinedMapClosure(
    private val source: Flow<List<Category>?>
) : Flow<List<CategoryModel>> {
    override suspend fun collect(collector: FlowCollector<List<CategoryModel>>) {
        // Nothing runs until collect is called, and each call collects the source again.
        source.collect(CategoryModelsCollector(collector))
    }
}
