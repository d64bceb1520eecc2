/*
 * Maps categories, in order, to SubCategoryModel rows with name, image and a click action handing
 * that category to onClick.
 */
package ua.com.garralor.valsarex.ui.category.subs

import ua.com.garralor.valsarex.repo.categories.Category

fun List<Category>.toSubCategoryModels(onClick: (Category) -> Unit): List<SubCategoryModel> {
    return this.map {
        SubCategoryModel(it.name, it.image) { onSubCategoryClick(onClick, it) }
    }
}

private fun onSubCategoryClick(onClick: (Category) -> Unit, category: Category) {
    onClick.invoke(category)
}
