/*
 * Price bounds, offered or selected, each held as Money.
 */
package ua.com.garralor.valsarex.repo.filters

import ua.tortevio.core.data.Money

data class PriceRangeFilter(val min: Money, val max: Money)
