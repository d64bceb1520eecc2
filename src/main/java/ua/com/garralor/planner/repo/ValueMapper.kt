/*
 * Converts money between text and longs, with the currency string appended after each number.
 * Prices are held in hundredths, and amounts are divided by 100000, so 1250000 shows as 12.5
 * before formatting.
 */
package ua.com.garralor.planner.repo

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal class ValueMapper(private val currency: String) {
    private val valueDecimal = DecimalFormat("####0.00", DecimalFormatSymbols(Locale.ROOT).apply { decimalSeparator = ',' })

    fun mapAmountToView(amount: Long, isZeroValueIsValid: Boolean = false): String =
        mapValueToView(amount, 100000.0, isZeroValueIsValid)

    /**
     * Turns commas into dots, strips the currency, then moves the point two places. For example,
     * "12,34" gives 1234, and extra decimals are cut, so "1,999" gives 199. Empty or bad text
     * yields 0.
     */
    fun mapPriceFromView(price: String): Long = price
        .replace(",", ".")
        .replace(currency, "")
        .takeIf { it.isNotEmpty() }
        ?.let { try { it.toDouble().toBigDecimal() } catch (e: NumberFormatException) { return 0 } }
        ?.movePointRight(2)
        ?.toLong()
        ?: 0

    fun mapPriceToView(price: Long, isZeroValueIsValid: Boolean = false): String =
        mapValueToView(price, 100.0, isZeroValueIsValid)

    /**
     * Non-positive values show as empty unless zero is valid. In that case zero is formatted and
     * only negatives stay empty.
     */
    private fun mapValueToView(value: Long, scale: Double, zeroValueIsValid: Boolean): String = when {
        zeroValueIsValid -> mapZeroToView(value, scale)
        value > 0 -> ((1.0 * value) / scale).getFormattedDecimal(valueDecimal, "") + currency
        else -> ""
    }

    private fun mapZeroToView(value: Long, scale: Double) = when {
        value >= 0 -> ((1.0 * value) / scale).getFormattedDecimal(valueDecimal, "0") + currency
        else -> ""
    }
}
