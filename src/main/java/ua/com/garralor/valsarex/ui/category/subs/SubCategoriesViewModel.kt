/*
 * Maps one parent's child categories from the repository into list models whose clicks send
 * navigation events through navFlow.
 */
package ua.com.garralor.valsarex.ui.category.subs

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.CategoryRepo

class SubCategoriesViewModel(
    parentCategory: Category,
    categoryRepo: CategoryRepo
) : BaseViewModel() {

    /**
     * tryEmit is used for navigation because click callbacks are plain lambdas and cannot suspend.
     */
    val navFlow: ChannelFlow<SubCategoryNav> = NavFlow()

    /**
     * Asks for categories one level below the parent, under its id, and holds an empty list until
     * the first emission.
     */
    val modelsFlow: StateFlow<List<SubCategoryModel>> = categoryRepo.getCategoryFlow(
        parentCategory.level + 1,
        parentCategory.id,
        false
    ).map { categories ->
        categories.toSubCategoryModels { category ->
            navFlow.tryEmit(SubCategoryNav.ToCategory(category))
        }
    }.stateIn(emptyList())
}
