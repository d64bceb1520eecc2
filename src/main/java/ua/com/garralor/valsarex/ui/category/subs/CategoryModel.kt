/*
 * Holds the data and click handler shown by one sub-category tile.
 */
package ua.com.garralor.valsarex.ui.category.subs

data class CategoryModel(
    val id: Int,
    val title: String,
    val image: String,
    val onClick: () -> Unit,
)
