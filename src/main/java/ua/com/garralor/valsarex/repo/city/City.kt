/*
 * Holds a city record that kotlinx.serialization can encode and that Android can pass in a Parcel,
 * rebuilt by Creator.
 */
package ua.com.garralor.valsarex.repo.city

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class City(val id: Int, val name: String, val region: String? = null) : Parcelable {

    /**
     * The write order id, name, region must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(region)
    }

    override fun describeContents(): Int = 0

    companion object {
        val Kyiv = City(9817, "Київ")

        @JvmField
        val CREATOR: Parcelable.Creator<City> = Creator()
    }

    class Creator : Parcelable.Creator<City> {
        override fun createFromParcel(source: Parcel): City =
            City(source.readInt(), source.readString()!!, source.readString())

        override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
    }
}
