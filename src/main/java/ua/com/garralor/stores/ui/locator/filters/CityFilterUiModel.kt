/*
 * City filter whose constructor accepts only CityFilterOptionUiModel options, while the base class
 * keeps them as a FilterOptionUiModel list, so readers through the base must cast to reach
 * city-specific types.
 */
package ua.com.garralor.stores.ui.locator.filters

class CityFilterUiModel(
    id: String,
    title: String,
    filterTexts: FilterViewHolderTexts,
    options: List<CityFilterOptionUiModel>
) : FilterUiModel(
    id = id,
    title = title,
    filterTexts = filterTexts,
    options = options
)
