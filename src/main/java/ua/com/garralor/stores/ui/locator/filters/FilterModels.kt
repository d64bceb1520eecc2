package ua.com.garralor.stores.ui.locator.filters

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.stores.R
import ua.com.garralor.stores.repo.CityFilter
import ua.com.garralor.stores.repo.FilterType
import ua.com.garralor.stores.repo.StoreTypeFilter
import ua.com.garralor.stores.ui.toIcon

/**
 * The filter groups for the screen in their sort order, each option marked when its id is among
 * [selectedIds] under the group's id.
 */
internal fun List<FilterType>.toFilterModels(
    localize: Localize,
    selectedIds: Map<String, List<Int>>
): List<FilterModel> {
    val texts = FilterViewHolderTexts(
        showMoreOptions = localize(R.string.store_locator_show_more_filter_options),
        hideOptions = localize(R.string.store_locator_show_less_filter_options)
    )
    return sortedBy { it.sortOrder }.map { filter ->
        val selected = selectedIds[filter.id].orEmpty()
        when (filter) {
            is CityFilter -> CityFilterModel(
                filter.id, localize(R.string.store_locator_city_filter_title), texts,
                filter.options.sortedBy { it.sortOrder }.map {
                    CityFilterOptionModel(it.id, it.count.toString(), it.title, it.id in selected)
                }
            )
            is StoreTypeFilter -> StoreTypeFilterModel(
                filter.id, localize(R.string.store_locator_type_filter_title), texts,
                filter.options.sortedBy { it.sortOrder }.map {
                    StoreTypeFilterOptionModel(it.id, it.count.toString(), it.type?.name, it.id in selected, it.type.toIcon(false))
                }
            )
        }
    }
}

/**
 * Each group with the options selected in it; groups with nothing selected are left out.
 */
internal fun List<FilterType>.toFilterOptionsModelMap(
    localize: Localize,
    selectedIds: Map<String, List<Int>>
): Map<FilterModel, List<FilterOptionUiModel>> =
    toFilterModels(localize, selectedIds)
        .associateWith { filter -> filter.options.filter { it.isSelected } }
        .filterValues { it.isNotEmpty() }
