/*
 * One category filter row: count as text, selection, nested child rows and a click callback.
 */
package ua.com.garralor.valsarex.common.filters

import ua.com.garralor.valsarex.repo.filters.FilterId

data class CategoryFilterUiModel(
  val id: FilterId,
  val count: String,
  val selected: Boolean,
  val title: String,
  val children: List<CategoryFilterUiModel>,
  val onClick: () -> Unit
)
