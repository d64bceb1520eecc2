/*
 * Converts each emitted category list with the view model's toCategoryModels, passing false as the
 * flag, and forwards the result downstream.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.valsarex.repo.categories.Category
import kotlinx.coroutines.flow.FlowCollector

class CategoryModelsFalseCollector(
    private val collector: FlowCollector<List<CategoryModel>>,
    private val model: HomeViewModel
) : FlowCollector<List<Category>> {

    override suspend fun emit(value: List<Category>) {
        collector.emit(model.toCategoryModels(value, false))
    }

}
