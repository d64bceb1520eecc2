/*
 * Converts quantities between text and longs held in thousandths, with a comma as the decimal
 * separator. For example, "2,5" parses to 2500, and 2500 formats back with at most three decimals.
 */
package ua.com.garralor.planner.repo

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal class QuantityMapper(unitNamesArray: Array<String>) {
    private val quantityDecimal = DecimalFormat("##0.###", DecimalFormatSymbols(Locale.ROOT).apply { decimalSeparator = ',' })
    private val unitsMapper = MeasureUnitMapper(unitNamesArray)

    /**
     * Empty or unparseable text yields 0, because the return in the catch leaves the whole
     * function. The product is truncated, so "0,0005" gives 0.
     */
    fun mapFromView(count: String): Long = count
        .replace(",", ".")
        .takeIf { it.isNotEmpty() }
        ?.let { try { it.toDouble() } catch (e: NumberFormatException) { return 0 } }
        ?.times(1000)
        ?.toLong()
        ?: 0

    /**
     * A zero count shows as "1".
     */
    fun mapToView(count: Long): String = if (count == 0L) {
        "1"
    } else {
        ((1.0 * count) / 1000).getFormattedDecimal(quantityDecimal)
    }

    /**
     * Gives an empty string for a zero count.
     */
    fun mapToViewWithMeasure(count: Long, measure: Int): String = if (countHasMeaningfulValue(count))
        "${mapToView(count)} ${unitsMapper.mapToView(measure)}"
    else
        ""

    private fun countHasMeaningfulValue(count: Long): Boolean = count != 0L
}
