/*
 * Maps each CategoryGroup to a SubCategoryUiModel from its category's id, name and image, keeping
 * order.
 */
package ua.com.garralor.valsarex.ui.category.subs

import ua.com.garralor.valsarex.repo.categories.CategoryGroup

fun List<CategoryGroup>.toSubCategoryUiModels(): List<SubCategoryUiModel> = map {
    SubCategoryUiModel(
        id = it.category.id,
        title = it.category.name,
        imageUrl = it.category.image
    )
}
