/*
 * Holds the selected filters, the filter groups, and the optional reset and apply actions.
 */
package ua.com.garralor.valsarex.common.filters

data class FiltersDataModel(
    val selected: List<SelectedFilterModel>,
    val groups: FilterGroupsModel,
    val onResetClick: (() -> Unit)?,
    val onApplyClick: (() -> Unit)?
)
