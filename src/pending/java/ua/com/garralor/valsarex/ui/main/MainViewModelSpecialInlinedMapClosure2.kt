/*
 * Performs the same mapping as MainViewModelSpecialInlinedMapClosure, turning each upstream
 * category list into UI category models. Collection is cold: each collect call re-collects the
 * upstream flow and localizes the label per list.
 */
package ua.com.garralor.valsarex.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.categories.Category

class MainViewModelSpecialInlinedMapClosure2<T : Category>(
    private val upstream: Flow<List<T>>,
    private val model: MainViewModel,
) : Flow<List<CategoryModel>> {
    override suspend fun collect(collector: FlowCollector<List<CategoryModel>>) {
        upstream.collect { value ->
            // A non-empty list gets a trailing "all categories" card
            val categories = if (value.isEmpty()) {
                emptyList()
            } else {
                // For example, two upstream categories emit three models, with the card last; an
                // empty upstream list emits an empty list.
                value.toCategoryUiModels() + CategoryModel(
                    -1,
                    model.localize(R.string.valsarex_all_categories_card_text),
                    -1,
                    -1,
                    "",
                )
            }
            collector.emit(categories)
        }
    }
}
