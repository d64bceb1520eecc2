/*
 * City filter option that passes its fields straight to FilterOptionUiModel, with selected
 * becoming isSelected and title required to be non-null.
 */
package ua.com.garralor.stores.ui.locator.filters

class CityFilterOptionUiModel(
    id: Int,
    count: String,
    title: String,
    selected: Boolean
) : FilterOptionUiModel(
    id = id,
    count = count,
    title = title,
    isSelected = selected
)
