/*
 * Turns a flow of category lists into category model lists by routing each emission through
 * CategoryModelsFalseCollector, so toCategoryModels receives false every time.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.valsarex.repo.categories.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSpecialInlinedMapClosure2(
    private val source: Flow<List<Category>>,
    private val model: HomeViewModel
) : Flow<List<CategoryModel>> {

    override suspend fun collect(collector: FlowCollector<List<CategoryModel>>) {
        source.collect(CategoryModelsFalseCollector(collector, model))
    }

}
