/*
 * Holds one city row's id, title, area and selection flag. It writes these to a Parcel and
 * rebuilds them from one through CREATOR, in a fixed field order.
 */
package ua.com.garralor.valsarex.ui.cities

import android.os.Parcel
import android.os.Parcelable

data class CityModel(
    val id: Int,
    val title: String,
    val area: String,
    val selected: Boolean
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order must match createFromParcel: id, title, area, then selected stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeString(area)
        writeInt((if (selected) 1 else 0))
    }

    class Creator : Parcelable.Creator<CityModel> {
        /**
         * Fields are read back in the order they were written. The !! calls throw if a string was
         * written as null.
         */
        override fun createFromParcel(source: Parcel): CityModel = CityModel(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0
        )
        override fun newArray(size: Int): Array<CityModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityModel> = Creator()
    }
}
