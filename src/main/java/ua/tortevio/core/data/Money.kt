/*
 * Represents an amount as a whole count of coins, 100 per note, with arithmetic, comparison, text
 * parsing and formatting. It is serialized by MoneySerializer and passed between components as a
 * Parcelable. times and div cut their results toward zero to whole coins.
 */
package ua.tortevio.core.data

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ua.tortevio.core.serialization.MoneySerializer

@Serializable(with = MoneySerializer::class)
@Parcelize
@Keep
data class Money(val coins: Int) : Parcelable, Comparable<Money> {

    /**
     * For example, 12 notes and 50 coins give 1250 coins.
     */
    constructor(notes: Int, coins: Int) : this(notes * 100 + coins)

    companion object {
        val Zero = Money(coins = 0)

        val OneNote = Money(coins = 100)

        private val moneyRegex = "\\d+?[.,]\\d{1,2}|\\d+[.,]?".toRegex()

        fun normalize(text: String) = text.normalizeFloat(maxInt = 7, maxFrac = 2)

        // Only a dot works as the decimal separator, because "12,5" gives null; normalize emits a
        // dot first. For example, "12.5" gives 1250 coins.
        fun parse(text: String): Money? = text.toFloatOrNull()?.let { (it * 100).roundToInt() }?.let(::Money)
    }

    val notes get() = coins / 100

    override fun compareTo(other: Money): Int = coins - other.coins

    fun format(coined: Boolean = true, united: Boolean = true, nonZero: Boolean = false, locale: Locale? = null): String {
        // With nonZero set, zero and negative amounts format as an empty string.
        return if (nonZero && this <= Zero) "" else format(coins, coined, united, locale)
    }

    operator fun plus(other: Money): Money = Money(coins + other.coins)

    operator fun minus(other: Money): Money = Money(coins - other.coins)

    operator fun times(number: Number): Money = Money((coins * number.toDouble()).toInt())

    /**
     * Ratio of two amounts, for example 150 coins / 100 coins = 1.5.
     */
    operator fun div(money: Money): Double = coins / money.coins.toDouble()

    operator fun div(number: Number): Money = Money((coins / number.toDouble()).toInt())

    override fun toString(): String = format()
}

fun max(a: Money, b: Money): Money = Money(max(a.coins, b.coins))

fun min(a: Money, b: Money): Money = Money(min(a.coins, b.coins))

/**
 * Keeps at most maxInt characters before the first separator and maxFrac characters after the last
 * one, and always joins them with a dot. For example, "12345678,999" with 7 and 2 gives
 * "1234567.99".
 */
fun String.normalizeFloat(maxInt: Int, maxFrac: Int): String {
	val parts = split('.', ',')
	val (integerPart, fractionPart) = parts.let { it.first() to it.last() }
	val integerResult = (integerPart.take(maxInt))
	return if (maxFrac == 0 || parts.size == 1) integerResult
	else integerResult + '.' + fractionPart.take(maxFrac)
}
