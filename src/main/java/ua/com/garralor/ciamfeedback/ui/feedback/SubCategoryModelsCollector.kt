/*
 * Wraps a sub-category model collector so it can take nullable repository category lists,
 * converting each emitted list with toSubCategoryModels before forwarding it.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.ciamfeedback.repo.Category
import ua.com.garralor.ciamfeedback.ui.SubCategoryModel
import ua.com.garralor.ciamfeedback.ui.toSubCategoryModels

class SubCategoryModelsCollector(
    private val collector: FlowCollector<List<SubCategoryModel>>
) : FlowCollector<List<Category>?> {
    override suspend fun emit(value: List<Category>?) {
        // Emission suspends until the downstream collector has handled the converted list.
        collector.emit(value.toSubCategoryModels())
    }
}
