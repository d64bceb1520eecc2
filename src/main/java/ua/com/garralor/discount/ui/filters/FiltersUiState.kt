/*
 * Holds the filter screen's state: current filters, show type, and whether save and clear are
 * enabled.
 */
package ua.com.garralor.discount.ui.filters

import ua.com.garralor.discount.repo.settings.FilterData
import ua.com.garralor.discount.repo.settings.ShowType

data class FiltersUiState(
    val isSaveEnabled: Boolean,
    val isClearEnabled: Boolean,
    val filters: FilterData,
    private var showType: ShowType,
)
