/*
 * Maps the provider's category stream to row models, marking as selected each category whose id
 * equals the given id.
 */
package ua.com.garralor.planner.ui.choosecategory

import kotlinx.coroutines.flow.map
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.CategoryProvider

internal class ChooseCategoryViewModel(
    val currentCategoryId: String,
    categoryProvider: CategoryProvider
) : BaseViewModel() {

    val modelsFlow = categoryProvider
        .categoriesFlow
        .map { categories ->
            categories.map { category ->
                ChooseCategoryModel(
                    uuid = category.id,
                    name = category.name,
                    image = category.image,
                    selected = category.id == currentCategoryId
                )
            }
        }
        .shareIn()
}
