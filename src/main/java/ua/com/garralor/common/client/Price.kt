/*
 * Formats an amount in hundredths as a price: 1250 gives "12.50 грн", 1200 gives "12 грн".
 */
package ua.com.garralor.common.client

import java.util.Locale

fun Int?.format(coined: Boolean = true, united: Boolean = true, locale: Locale? = null): String = when {
    this == null -> ""
        else -> (if (this % 100 != 0 && coined) "%.2f" else "%.0f").format(locale, this / 100f) + if (united) " грн" else ""
}
