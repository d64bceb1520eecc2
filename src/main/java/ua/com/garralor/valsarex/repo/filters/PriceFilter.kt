/*
 * Pairs a min and max Money; nothing checks their order.
 */
package ua.com.garralor.valsarex.repo.filters

import ua.com.garralor.core.data.Money

data class PriceFilter(
    val min: Money,
    val max: Money
)
