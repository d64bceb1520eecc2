/*
 * A Parcelable street whose toString returns only the name, so anything that renders it as text
 * shows the street name.
 */
package ua.com.garralor.valsarex.ui.address

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StreetModel(
    val id: Int,
    val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String = name

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Creator reads id and then name in this same order, so both sides must change together;
        // name is never null here, which the !! on read relies on.
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StreetModel> = Creator()
    }

    class Creator : Parcelable.Creator<StreetModel> {

        override fun createFromParcel(parcel: Parcel): StreetModel = with(receiver = parcel) {
            StreetModel(
                id = readInt(),
                name = readString()!!
            )
        }

        override fun newArray(size: Int): Array<StreetModel?> = arrayOfNulls(size = size)
    }
}
