/*
 * Filter model for choosing cities, with city option models as its options.
 */
package ua.com.garralor.stores.ui.locator.filters

internal class CityFilterModel(
    id: String,
    title: String,
    filterTexts: FilterViewHolderTexts,
    options: List<CityFilterOptionModel>
) : FilterModel(id, title, filterTexts, options)
