/*
 * The sealed base lets a when over filters be exhaustive, while subclasses constrain the options
 * each one accepts.
 */
package ua.com.garralor.stores.ui.locator.filters

sealed class FilterUiModel(
    val id: String,
    val title: String,
    val filterTexts: FilterViewHolderTexts,
    val options: List<FilterOptionUiModel>,
)
