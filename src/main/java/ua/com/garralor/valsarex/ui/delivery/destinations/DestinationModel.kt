/*
 * Holds one selectable destination and writes it to a Parcel field by field; createFromParcel must
 * read the fields in exactly the order writeToParcel writes them.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.android.gms.maps.model.LatLng

@Keep
data class DestinationModel(
    val id: String,
    val name: String,
    val address: String,
    val label: String,
    val latLng: LatLng?,
    val isSelected: Boolean,
    val data: Parcelable
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(address)
        writeString(label)
        writeParcelable(latLng, flags)
        // Stored as an int, 1 for true and 0 for false; any non-zero value reads back as true.
        writeInt(if (isSelected) 1 else 0)
        writeParcelable(data, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DestinationModel> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Non-null fields are forced with !!, so a Parcel missing a string or data throws;
            // only latLng may come back null.
            DestinationModel(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readParcelable(DestinationModel::class.java.classLoader),
                readInt() != 0,
                readParcelable(DestinationModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DestinationModel>(size)
    }

}
