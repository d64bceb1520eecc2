/*
 * Describes how a quantity is counted, by weight in kilograms or by plain number, with a step
 * size. It builds a DecimalFormat whose fraction digits match the step. That format rounds values,
 * renders them with a кг or г suffix, and backs the Parcelable round trip.
 */
package ua.com.garralor.valsarex.repo.products

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import ua.tortevio.core.data.normalizeFloat

data class ProductQtyMeta(
    val decimal: Boolean,
    val step: Float,
): Parcelable {

    // number of fraction digits in the step
    private val fraction by lazy { (MaxDecimalFormat.format(step).split('.').getOrNull(1) ?: "").length }
    /**
     * Calls the companion DecimalFormat(Float) builder, not the java constructor: step 0.25 yields
     * pattern 0.##, and step 1 yields 0.
     */
    private val decimalFormat by lazy { DecimalFormat(step) }

    val unit get() = if (decimal) "кг" else ""

    /**
     * When adaptive, weights under 1 are shown as whole grams, so 0.25 gives 250г.
     */
    private fun formatWeight(w: Float, adaptive: Boolean): String =
        if(adaptive && w < 1.0) {
            "${(w * 1000).toInt()}г"
        } else decimalFormat.format(w)+"кг"

    fun format(value: Float, united: Boolean): String =
        if (decimal && united) {
            formatWeight(value, adaptive = false)
        } else decimalFormat.format(value)

    fun formatStep() = if (decimal) "/${formatWeight(step, adaptive = true)}" else ""

    /**
     * Rounds to the step's fraction digits and parses the result back, so step 0.1 turns
     * 0.30000001 into 0.3. US symbols keep the dot parseable.
     */
    fun normalize(value: Float): Float = decimalFormat.format(value).toFloat()
    fun normalize(value: String): String = value.normalizeFloat(4, fraction)

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is written as 1 or 0, and CREATOR reads the fields back in this same order.
        dest.writeInt(if (decimal) 1 else 0)
        dest.writeFloat(step)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductQtyMeta> {
            override fun createFromParcel(parcel: Parcel): ProductQtyMeta = ProductQtyMeta(
                parcel.readInt() != 0,
                parcel.readFloat(),
            )
            override fun newArray(size: Int): Array<ProductQtyMeta?> = arrayOfNulls(size)
        }

        private val DecimalSymbols = DecimalFormatSymbols(Locale.US)
        private val MaxDecimalFormat = DecimalFormat("0.###", DecimalSymbols)

        /**
         * Goes through MaxDecimalFormat, so at most three fraction digits of the step are counted.
         */
        private fun DecimalFormat(step: Float): DecimalFormat {
            val maxDecimal = maxDecimalFormat.format(step)
            val stepDecimal = maxDecimal.split('.').getOrNull(1)?.map { '#' }
                ?.joinToString(prefix = ".", separator = "") ?: ""
            return DecimalFormat("0${stepDecimal}", DecimalFormatSymbols(Locale.US))
        }

        private val Integer = ProductQtyMeta(decimal = false, step = 1f)

        val integer get() = Integer
        val maxDecimalFormat get() = MaxDecimalFormat
    }
}
