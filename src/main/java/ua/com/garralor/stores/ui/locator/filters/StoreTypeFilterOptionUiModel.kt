/*
 * Store type option that adds a nullable icon and, unlike city options, allows a null title.
 */
package ua.com.garralor.stores.ui.locator.filters

class StoreTypeFilterOptionUiModel(
    id: Int,
    count: String,
    selected: Boolean,
    title: String?,
    val icon: Int?
) : FilterOptionUiModel(
    id = id,
    count = count,
    title = title,
    isSelected = selected
)
