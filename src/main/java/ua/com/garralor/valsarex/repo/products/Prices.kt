/*
 * Current price plus optional old and rebate amounts and a wholesale list.
 */
package ua.com.garralor.valsarex.repo.products

import ua.tortevio.core.data.Money

data class Prices(
    val current: Money,
    val old: Money?,
    val rebate: Money?,
    val wholesales: List<Wholesale>,
)
