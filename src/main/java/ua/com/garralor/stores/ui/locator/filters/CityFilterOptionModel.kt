/*
 * One selectable city option, passing its fields unchanged to FilterOptionUiModel.
 */
package ua.com.garralor.stores.ui.locator.filters

internal class CityFilterOptionModel(
    id: Int,
    count: String,
    title: String,
    isSelected: Boolean
) : FilterOptionUiModel(id, count, title, isSelected)
