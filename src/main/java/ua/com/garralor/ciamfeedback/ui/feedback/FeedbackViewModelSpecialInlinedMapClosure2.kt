/*
 * Implements a map from a flow of nullable category lists to sub-category UI models, passing each
 * conversion to SubCategoryModelsCollector.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.ciamfeedback.repo.Category
import ua.com.garralor.ciamfeedback.ui.SubCategoryModel

class FeedbackViewModelSpecialInlinedMapClosure2(
    private val source: Flow<List<Category>?>
) : Flow<List<SubCategoryModel>> {
    override suspend fun collect(collector: FlowCollector<List<SubCategoryModel>>) {
        // The source is collected only when this flow is collected, once for each collect call.
        source.collect(SubCategoryModelsCollector(collector))
    }
}
