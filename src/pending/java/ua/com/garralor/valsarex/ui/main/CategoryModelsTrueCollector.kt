/*
 * Maps each category list to category models with the view model's toCategoryModels, passing true
 * as the flag, and emits one result per input.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.valsarex.repo.categories.Category
import kotlinx.coroutines.flow.FlowCollector

class CategoryModelsTrueCollector(
    private val collector: FlowCollector<List<CategoryModel>>,
    private val model: HomeViewModel
) : FlowCollector<List<Category>> {

    override suspend fun emit(value: List<Category>) {
        collector.emit(model.toCategoryModels(value, true))
    }

}
