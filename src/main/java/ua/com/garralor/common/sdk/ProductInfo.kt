/*
 * Describes a product with its price, count, measure unit, validity time and currency, and is
 * passed between components as a Parcelable. writeToParcel and the Creator must keep the same
 * field order and types, because the parcel stores values by position and not by name. Enums are
 * written as their constant names and restored with valueOf, which throws if a name is not a
 * constant.
 */
package ua.com.garralor.common.sdk

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import ua.tortevio.core.data.Currency

@Keep
data class ProductInfo(
    val name: String,
    val categoryId: String,
    val systemTagId: String = "",
    val rowData: String = "",
    val barcode: String = "",
    val count: Int = 0,
    val price: Int = 0,
    val oldPrice: Int = 0,
    val measure: MeasureUnit = MeasureUnit.UNIT,
    val validDate: Long = 0,
    val currency: Currency = Currency.UAH,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Any field added or reordered here needs a matching read at the same position in
     * createFromParcel, or every later field is read with the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(categoryId)
        dest.writeString(systemTagId)
        dest.writeString(rowData)
        dest.writeString(barcode)
        dest.writeInt(count)
        dest.writeInt(price)
        dest.writeInt(oldPrice)
        dest.writeString(measure.name)
        dest.writeLong(validDate)
        dest.writeString(currency.name)
    }

    class Creator : Parcelable.Creator<ProductInfo> {

        override fun createFromParcel(parcel: Parcel): ProductInfo {
            return ProductInfo(
                name = parcel.readString()!!,
                categoryId = parcel.readString()!!,
                systemTagId = parcel.readString()!!,
                rowData = parcel.readString()!!,
                barcode = parcel.readString()!!,
                count = parcel.readInt(),
                price = parcel.readInt(),
                oldPrice = parcel.readInt(),
                measure = MeasureUnit.valueOf(parcel.readString()!!),
                validDate = parcel.readLong(),
                currency = Currency.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<ProductInfo?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductInfo> = Creator()
    }
}
