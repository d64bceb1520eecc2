/*
 * Pairs a Money value with an integer quantity.
 */
package ua.com.garralor.valsarex.repo.products

import ua.tortevio.core.data.Money

data class Wholesale(
    val value: Money,
    val qty: Int,
)
