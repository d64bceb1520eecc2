/*
 * Maps each incoming view model Data into a CategoryTreeModel and emits it downstream. The view
 * model's conversion methods build the top categories and the tile groups, while fetching and
 * error pass through unchanged. Each emission gets a new FetchCallback bound to the same model, so
 * the view can trigger a fetch.
 */
package ua.com.garralor.valsarex.ui.category.tree

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector], который преобразует получаемые данные
 *    в модель представления
 */
class CategoryTreeModelMapper(
    private val downstream: FlowCollector<CategoryTreeModel>,
    private val model: CategoryTreeViewModel
) : FlowCollector<CategoryTreeViewModel.Data> {

    /**
     * Преобразует полученное значение в модель представления
     */
    override suspend fun emit(value: CategoryTreeViewModel.Data) {
        val topCategoriesModel = model.toTopCategoriesModels(value)

        val tileGroupModels = model.toTileCategoryGroupModels(value)

        val treeModel = CategoryTreeModel(
            value.fetching,
            FetchCallback(model),
            value.error,
            topCategoriesModel,
            tileGroupModels
        )

        downstream.emit(treeModel)
    }
}
