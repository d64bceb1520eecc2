/*
 * Carries one category's display data, active flag and two callbacks.
 */
package ua.com.garralor.valsarex.ui.category.tree

data class MasterCategoryModel(
  val id: Int,
  val title: String,
  val imageUrl: String,
  val active: Boolean,
  val animateActive: () -> Boolean,
  val onClick: () -> Unit
)
