/*
 * Picks the larger of two amounts and trims numeric text to a fixed digit layout.
 */
@file:JvmName("MoneyKt")

package ua.com.garralor.core.data

fun max(a: Money, b: Money): Money = Money(maxOf(a.coins, b.coins))

fun normalizeFloat(value: String, intDigits: Int, decimals: Int): String {
    // Both dot and comma act as separators, and only the first and last parts are kept, e.g.
    // "1.2.3" gives "1.3".
    val parts = value.split('.', ',')
    val int = parts.first().take(intDigits)
    return if (decimals == 0 || parts.size == 1) {
        int
    } else {
        val dec = parts.last().take(decimals)
        "$int.$dec"
    }
}
