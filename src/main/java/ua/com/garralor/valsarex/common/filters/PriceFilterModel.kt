/*
 * Describes a price range filter: the full bounds, the selected bounds with their display texts,
 * and a callback for changes.
 */
package ua.com.garralor.valsarex.common.filters

import ua.com.garralor.core.data.Money

data class PriceFilterModel(
    val id: String,
    val header: HeaderModel,
    val texts: PriceFilterViewHolderTexts,
    val min: Money,
    val selectedMin: Money,
    val selectedMinText: String,
    val max: Money,
    val selectedMax: Money,
    val selectedMaxText: String,
    val onChanged: (min: Money, max: Money) -> Unit
)
