/*
 * Holds the settings screen state that SettingsActivity renders from its view model.
 */
package ua.com.garralor.discount.ui.settings

import ua.com.garralor.discount.repo.settings.ShowType

data class SettingsModel(
    val categories: List<CategoryModel>,
    val allSelected: Boolean,
    val showType: ShowType,
    val showTypeText: String
)
