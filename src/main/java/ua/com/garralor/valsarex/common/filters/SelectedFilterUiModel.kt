/*
 * Describes one applied filter entry with its label and a click callback.
 */
package ua.com.garralor.valsarex.common.filters

internal data class SelectedFilterUiModel(
        val id: String,
        val title: String,
        val onClick: () -> Unit
)
