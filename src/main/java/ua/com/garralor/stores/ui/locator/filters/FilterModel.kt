/*
 * Sealed base for a titled filter group and its options; subclasses stay in this package.
 */
package ua.com.garralor.stores.ui.locator.filters

sealed class FilterModel(
    val id: String,
    val title: String,
    val filterTexts: FilterViewHolderTexts,
    val options: List<FilterOptionUiModel>
)
