/*
 * Holds one category tile's id, title, image URL and click callback.
 */
package ua.com.garralor.valsarex.ui.category.tree

data class DetailsCategoryModel(
  val id: Int,
  val title: String,
  val imageUrl: String,
  val onClick: () -> Unit
)
