/*
 * Parcels a map from filter id to selected option ids, reading entries back in the order they were
 * written.
 */
package ua.com.garralor.stores.ui.locator.filters

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.LinkedHashMap

@Keep
data class FiltersArgs(val ids: Map<String, List<Int>>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds the entry count, then for each entry its key, list length and ints;
        // createFromParcel must read exactly this sequence.
        dest.writeInt(ids.size)
        ids.forEach {
            dest.writeString(it.key)
            dest.writeInt(it.value.size)
            it.value.forEach { value ->
                dest.writeInt(value)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FiltersArgs> {
        override fun createFromParcel(parcel: Parcel): FiltersArgs {
            val size = parcel.readInt()
            // LinkedHashMap keeps the parcelled entry order, so {"city"=[3,7]} is written as 1,
            // "city", 2, 3, 7 and reads back the same.
            val map = LinkedHashMap<String?, List<Int>>(size)
            repeat(size) {
                val key = parcel.readString()
                val listSize = parcel.readInt()
                val list = ArrayList<Int>(listSize)
                repeat(listSize) {
                    val value = parcel.readInt()
                    list.add(value)
                }
                map[key] = list
            }
            return FiltersArgs(map as Map<String, List<Int>>)
        }

        override fun newArray(size: Int): Array<FiltersArgs?> {
            return arrayOfNulls(size)
        }
    }
}
