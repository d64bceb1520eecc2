/*
 * Models a quantity as a Float plus the meta that sets its step and formatting. Stepping and
 * comparison go through the meta, so values stay on its step grid. Parceling writes the value
 * before the meta's own fields.
 */
package ua.com.garralor.valsarex.repo.products

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.max

data class ProductQty(
    val value: Float,
    val meta: ProductQtyMeta,
): Parcelable {
    /**
     * Counts whole steps in value, truncated: 1.5 with step 0.5 gives 3.
     */
    val steps get() = (value / meta.step).toInt()
    fun isZero() = value == 0f
    fun isMoreThenZero() = value > 0f

    fun zero() = copy(value = 0f)
    fun stepUp() = copy(value = meta.normalize(value + meta.step))
    /**
     * Clamps at zero before normalizing, so stepping down never goes below zero.
     */
    fun stepDown() = copy(value = meta.normalize(max(0f, value - meta.step)))

    /**
     * Compares step counts, not raw values, so two quantities within one step compare equal.
     */
    operator fun compareTo(other: ProductQty) = steps.compareTo(other.steps)
    fun format(united: Boolean = true) = meta.format(value, united = united)

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(value)
        meta.writeToParcel(dest, flags)
    }
    companion object {
        /**
         * minSale becomes the meta's step.
         */
        operator fun invoke(value: Float, decimal: Boolean, minSale: Float): ProductQty =
            ProductQty(value, ProductQtyMeta(decimal, minSale))

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductQty> {
            override fun createFromParcel(parcel: Parcel): ProductQty = ProductQty(
                parcel.readFloat(),
                ProductQtyMeta.CREATOR.createFromParcel(parcel),
            )
            override fun newArray(size: Int): Array<ProductQty?> = arrayOfNulls(size)
        }
    }
}
