/*
 * Carries a price range filter row's state: its bounds, the current selection with display texts,
 * and a change callback.
 */
package ua.com.garralor.valsarex.common.filters

import ua.tortevio.core.data.Money

internal data class PriceFilterUiModel(
        val id: String,
        val header: HeaderUiModel,
        val texts: PriceFilterViewHolderTexts,
        val min: Money,
        val selectedMin: Money,
        val selectedMinText: String,
        val max: Money,
        val selectedMax: Money,
        val selectedMaxText: String,
        val onChanged: (Money, Money) -> Unit
)
