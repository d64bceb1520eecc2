/*
 * Adapts a collector of UI category models so that it can take nullable repository category lists
 * and convert each value before passing it on.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.ciamfeedback.repo.Category
import ua.com.garralor.ciamfeedback.ui.CategoryModel
import ua.com.garralor.ciamfeedback.ui.toCategoryModels

class CategoryModelsCollector(
    private val collector: FlowCollector<List<CategoryModel>>
) : FlowCollector<List<Category>?> {
    /**
     * The value may be null; it goes to toCategoryModels as is, since that extension accepts a
     * nullable receiver.
     */
    override suspend fun emit(value: List<Category>?) {
        collector.emit(value.toCategoryModels())
    }
}
