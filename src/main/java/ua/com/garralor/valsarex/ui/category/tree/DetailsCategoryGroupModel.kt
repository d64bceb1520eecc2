/*
 * Holds one collapsible category group: its state, its child categories and its click handler.
 */
package ua.com.garralor.valsarex.ui.category.tree

data class DetailsCategoryGroupModel(
  val id: Int,
  val title: String,
  val collapsed: Boolean,
  val hasCategories: Boolean,
  val categories: List<DetailsCategoryModel>,
  val onClick: () -> Unit
)
