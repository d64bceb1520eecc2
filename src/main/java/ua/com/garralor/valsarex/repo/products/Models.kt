/*
 * Formats money with any qty step appended, and treats Available and RunOut stock as accessible.
 */
package ua.com.garralor.valsarex.repo.products

import ua.tortevio.core.data.Money

fun Money.format(qty: ProductQty?): String =
    format() + qty?.meta?.formatStep().orEmpty()

val Stock.accessible: Boolean
    get() = this == Stock.Available || this == Stock.RunOut
