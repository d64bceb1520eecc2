/*
 * Holds price slider state: header, current range, change callback and the allowed bounds.
 */
package ua.com.garralor.valsarex.common.filters

import ua.com.garralor.valsarex.repo.filters.PriceRangeFilter

data class PriceRangeFilterModel(
    private val header: String,
    val value: PriceRangeFilter,
    val onValueChange: (PriceRangeFilter) -> Unit,
    val valueRange: PriceRangeFilter
)
