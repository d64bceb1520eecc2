/*
 * Combines the optional price filter, the text filter groups and the optional category group.
 */
package ua.com.garralor.valsarex.common.filters

internal data class FilterGroupsUiModel(
  val price: PriceFilterUiModel?,
  val texts: List<TextFilterGroupUiModel>,
  val category: CategoryFilterGroupUiModel?
)
