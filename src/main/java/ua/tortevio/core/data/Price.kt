/*
 * Turns a price in hundredths into display text; a null price gives an empty string.
 */
package ua.tortevio.core.data

import java.util.Locale

private const val UnitSuffix: String = "\u00A0\u20B4"

fun format(price: Int?, coined: Boolean = true, united: Boolean = true, locale: Locale? = null): String {
	return if (price != null) {
		// Example: 1250 gives 12.50 and 1200 gives 12, each followed by UnitSuffix when united is
		// true.
		String.format(
			locale,
			if (price % 100 != 0 && coined) "%.2f" else "%.0f",
			price / 100f
		) + if (united) UnitSuffix else ""
	} else ""
}
