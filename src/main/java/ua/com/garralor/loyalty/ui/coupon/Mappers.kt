/*
 * Formats a date range as text through Localize, using the dd.MM.y pattern.
 */
package ua.com.garralor.loyalty.ui.coupon

import ua.tortevio.core.ui.localize.Localize

private fun formatDate(localize: Localize, date: Long) =
    localize.format(date, "dd.MM.y")

/**
 * Equal dateFrom and dateTo print one date; otherwise both dates are joined with " - ".
 */
fun mapToActualDate(localize: Localize, dateFrom: Long, dateTo: Long) = if (dateFrom != dateTo) {
    "${formatDate(localize, dateFrom)} - ${formatDate(localize, dateTo)}"
} else {
    formatDate(localize, dateFrom)
}
