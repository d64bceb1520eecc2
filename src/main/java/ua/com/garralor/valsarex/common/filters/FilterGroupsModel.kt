/*
 * Holds the price range, which may be absent, together with the checkbox filter groups.
 */
package ua.com.garralor.valsarex.common.filters

data class FilterGroupsModel(
    val priceRange: PriceRangeFilterModel?,
    val checkboxes: List<CheckBoxFilterGroupModel>,
    val empty: Boolean
)
