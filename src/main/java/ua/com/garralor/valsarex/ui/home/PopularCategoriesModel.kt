package ua.com.garralor.valsarex.ui.home

import ua.com.garralor.valsarex.ui.main.CategoryModel

/** A block of popular categories with its "all categories" action. */
data class PopularCategoriesModel(
    val categories: List<CategoryModel>,
    val onAllClick: () -> Unit,
)
