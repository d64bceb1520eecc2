/*
 * Filters screen state: selected filters, groups that may be null, and flags for empty, apply
 * visibility and error.
 */
package ua.com.garralor.valsarex.common.filters

internal data class FiltersUiModel(
  val selectedFilters: List<SelectedFilterUiModel>,
  val filterGroups: FilterGroupsUiModel?,
  val filtersEmpty: Boolean,
  val applyVisible: Boolean,
  val hasError: Boolean
)
