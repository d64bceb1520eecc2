/*
 * Display data for one subcategory row, where onClick carries that row's navigation action.
 */
package ua.com.garralor.valsarex.ui.category.subs

data class SubCategoryModel(
    val name: String,
    val image: String,
    val onClick: () -> Unit
)
