/*
 * Describes one checkbox filter row, with its click action and nested child rows.
 */
package ua.com.garralor.valsarex.common.filters

data class CheckBoxFilterModel(
    val count: String,
    val selected: Boolean,
    val label: String,
    val onClick: () -> Unit,
    val children: List<CheckBoxFilterModel>
)
