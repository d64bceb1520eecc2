/*
 * Holds the id, title and image URL shown for one sub-category.
 */
package ua.com.garralor.valsarex.ui.category.subs

data class SubCategoryUiModel(val id: Int, val title: String, val imageUrl: String)
