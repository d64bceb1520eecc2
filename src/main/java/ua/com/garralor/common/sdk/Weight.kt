/*
 * Serializable weight held as whole grams: kilogram doubles are converted on entry and exit, and
 * equality, hashing and ordering compare grams only.
 */
package ua.com.garralor.common.sdk

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
class Weight(private val grams: Long) {

    /**
     * Truncates toward zero, so 0.0015 kg becomes 1 gram.
     */
    constructor(value: Double) : this((value * 1000).toLong())

    fun getValue(): Double = grams / 1000.0

    /**
     * Up to three decimals with a dot separator, e.g. 1500 grams gives "1.5 кг".
     */
    fun format(): String = "${DecimalFormat.format(getValue())} кг"

    override fun hashCode(): Int {
        return grams.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Weight) return false
        return grams == other.grams
    }

    override fun toString(): String {
        return "Weight(grams=$grams)"
    }

    operator fun compareTo(other: Weight): Int = grams.compareTo(other.grams)

    companion object {
        val Zero = Weight(0.0)
        private val DecimalFormat = DecimalFormat("0.###", DecimalFormatSymbols(Locale.US))
    }
}
