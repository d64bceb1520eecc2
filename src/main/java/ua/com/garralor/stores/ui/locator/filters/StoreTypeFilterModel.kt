package ua.com.garralor.stores.ui.locator.filters

internal class StoreTypeFilterModel(
    id: String,
    title: String,
    filterTexts: FilterViewHolderTexts,
    options: List<StoreTypeFilterOptionModel>
) : FilterModel(id, title, filterTexts, options)
