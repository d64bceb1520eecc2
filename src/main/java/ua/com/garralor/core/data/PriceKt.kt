/*
 * Renders a coin count as text, with two decimals only when cents are requested and the amount has
 * a fractional part.
 */
@file:JvmName("PriceKt")

package ua.com.garralor.core.data

import java.util.Locale

fun format(
    coins: Int?,
    withCents: Boolean = true,
    withCurrency: Boolean = true,
    locale: Locale? = null
): String {
    if (coins == null) return ""
    // A null locale applies no localization, so the decimal mark is a dot.
    return String.format(
        locale,
        if ((coins % 100 != 0) && withCents) "%.2f" else "%.0f",
        coins / 100f
    ) + (if (withCurrency) " ₴" else "")
}
