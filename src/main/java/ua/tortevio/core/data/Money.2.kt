package ua.tortevio.core.data

import kotlin.math.max
import kotlin.math.min

fun max(a: Money, b: Money): Money = Money(max(a.coins, b.coins))

fun min(a: Money, b: Money): Money = Money(min(a.coins, b.coins))

/**
 * Splits on '.' or ',' and truncates without rounding; with extra separators only the first and
 * last pieces survive. ("12,345", 1, 2) gives "1.34".
 */
fun normalizeFloat(value: String, integer: Int, fraction: Int): String {
	val parts = value.split('.', ',')
	val (integerPart, fractionPart) = parts.let { it.first() to it.last() }
	val integerResult = (integerPart.take(integer))
	return if (fraction == 0 || parts.size == 1) integerResult
	else integerResult + '.' + fractionPart.take(fraction)
}
