/*
 * Store type filter whose constructor accepts only StoreTypeFilterOptionUiModel options, though
 * reading options through the base yields FilterOptionUiModel, so reaching icon requires a cast.
 */
package ua.com.garralor.stores.ui.locator.filters

class StoreTypeFilterUiModel(
    id: String,
    title: String,
    filterTexts: FilterViewHolderTexts,
    options: List<StoreTypeFilterOptionUiModel>
) : FilterUiModel(
    id = id,
    title = title,
    filterTexts = filterTexts,
    options = options
)
