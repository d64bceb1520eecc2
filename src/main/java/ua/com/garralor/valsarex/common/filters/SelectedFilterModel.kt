/*
 * One selected-filter chip: the label shown and the action run when it is clicked.
 */
package ua.com.garralor.valsarex.common.filters

data class SelectedFilterModel(
    val label: String,
    val onClick: () -> Unit
)
