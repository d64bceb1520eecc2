/*
 * Represents an amount as whole coins, a hundredth of a note, with arithmetic, comparison, Android
 * parcelling, parsing and text output. Formatting goes through the top-level format in PriceKt,
 * and parsing works on plain decimal strings.
 */
package ua.com.garralor.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Locale
import kotlinx.serialization.Serializable
import ua.com.garralor.core.serialization.MoneySerializer
import kotlin.math.roundToInt

@Serializable(with = MoneySerializer::class)
@Keep
data class Money(val coins: Int) : Parcelable, Comparable<Money> {

    /**
     * Converts coins to notes, e.g. 1250 coins gives 12.5.
     */
    val notes: Double get() = coins / 100.0

    override fun describeContents(): Int = 0
    /**
     * Only coins are written; createFromParcel reads back that single int, so the two must stay in
     * step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(coins)
    }

    /**
     * Combines notes and cents, e.g. (12, 50) gives 1250 coins; cents are not range-checked.
     */
    constructor(units: Int, cents: Int) : this(units * 100 + cents)

    /**
     * The result is truncated toward zero, e.g. 105 coins times 0.5 gives 52.
     */
    operator fun times(number: Number): Money = Money((coins * number.toDouble()).toInt())

    operator fun div(number: Number): Money = Money((coins / number.toDouble()).toInt())

    operator fun div(money: Money): Double = coins / money.coins.toDouble()

    operator fun plus(other: Money): Money = Money(coins + other.coins)

    operator fun minus(other: Money): Money = Money(coins - other.coins)

    fun format(
        withCents: Boolean = true,
        withCurrency: Boolean = true,
        hideZero: Boolean = false,
        locale: Locale? = null
    ): String {
        // When hideZero is set, zero and negative amounts both render as empty text.
        return if (hideZero && this <= Money.Zero) {
            ""
        } else {
            format(this.coins, withCents, withCurrency, locale)
        }
    }

    override fun toString(): String = format()

    /**
     * Orders amounts by coin count; callers should rely only on the sign of the result.
     */
    override fun compareTo(other: Money): Int = coins - other.coins

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Money> = object : Parcelable.Creator<Money> {
            override fun createFromParcel(parcel: Parcel): Money {
                return Money(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Money?> {
                return arrayOfNulls(size)
            }
        }
        val Zero = Money(0)
        private val OneNote = Money(100)
        private val moneyRegex = Regex("\\d+?[.,]\\d{1,2}|\\d+[.,]?")

        /**
         * Keeps at most seven integer digits and two decimals, e.g. "12345678,999" gives
         * "1234567.99".
         */
        fun normalize(text: String): String = normalizeFloat(text, intDigits = 7, decimals = 2)

        fun parse(text: String): Money? {
            // Rounds to the nearest coin, e.g. "1.5" gives 150; text that float parsing rejects,
            // such as a comma decimal, gives null.
            return text.toFloatOrNull()?.let { Money((it * 100).roundToInt()) }
        }
    }
}
