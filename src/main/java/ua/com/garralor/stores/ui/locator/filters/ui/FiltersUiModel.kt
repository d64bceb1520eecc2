package ua.com.garralor.stores.ui.locator.filters.ui

import ua.com.garralor.stores.ui.locator.filters.FilterModel
import ua.com.garralor.stores.ui.locator.filters.FilterOptionUiModel

/**
 * What the filters screen shows: the groups, the chosen options by group, and whether the
 * selection differs from the applied one (then the apply button shows).
 */
data class FiltersUiModel(
    val optionsMap: Map<FilterModel, List<FilterOptionUiModel>>,
    val filters: List<FilterModel>,
    val isEmptityStatePaddingNeeded: Boolean,
    val areFiltersModified: Boolean,
    val hasError: Boolean
) {
    val isFiltersEmpty: Boolean get() = filters.isEmpty()
    val selectedFilters: Map<FilterModel, List<FilterOptionUiModel>> get() = optionsMap
    val isApplyVisible: Boolean get() = areFiltersModified
}
