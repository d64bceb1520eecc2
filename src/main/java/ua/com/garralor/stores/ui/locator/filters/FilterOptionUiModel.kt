/*
 * Fields shared by each filter option: id, count text, optional title and selection state.
 */
package ua.com.garralor.stores.ui.locator.filters

abstract class FilterOptionUiModel(
    val id: Int,
    val count: String,
    val title: String?,
    val isSelected: Boolean
)
