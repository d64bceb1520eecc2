package ua.com.garralor.stores.ui.locator.filters

internal class StoreTypeFilterOptionModel(
    id: Int,
    count: String,
    title: String?,
    isSelected: Boolean,
    val icon: Int?
) : FilterOptionUiModel(id, count, title, isSelected)
