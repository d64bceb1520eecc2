/*
 * Describes one category tile with a nullable id, a title, an image string and a click callback.
 */
package ua.com.garralor.valsarex.ui.main

data class CategoryModel(
  val id: Int?,
  val title: String,
  val image: String,
  val onClick: () -> Unit,
)
