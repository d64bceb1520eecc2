/*
 * Collects the settings screen state: the category rows, whether all are selected, and the chosen
 * show type with its display text.
 */
package ua.com.garralor.discount.ui.settings

import ua.com.garralor.discount.repo.settings.ShowType

internal data class SettingsUiModel(
    val categories: List<CategoryUiModel>,
    val isAllSelected: Boolean,
    val showType: ShowType,
    val showTypeText: String
)
