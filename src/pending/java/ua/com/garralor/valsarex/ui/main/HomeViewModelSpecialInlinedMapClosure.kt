/*
 * Turns a flow of category lists into a flow of category model lists by collecting the source
 * through CategoryModelsTrueCollector, so toCategoryModels always receives true.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.valsarex.repo.categories.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSpecialInlinedMapClosure(
    private val source: Flow<List<Category>>,
    private val model: HomeViewModel
) : Flow<List<CategoryModel>> {

    override suspend fun collect(collector: FlowCollector<List<CategoryModel>>) {
        source.collect(CategoryModelsTrueCollector(collector, model))
    }

}
