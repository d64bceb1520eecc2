/*
 * Describes a checkout service point that can travel through Android Parcels. The companion
 * CREATOR reads the fields in exactly the order writeToParcel writes them. It hands the city to
 * City's own creator and writer, while the type and coordinates use generic Parcelable slots.
 */
package ua.com.garralor.valsarex.repo.checkout

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import ua.com.garralor.valsarex.repo.city.City

@Keep
data class ServicePoint(
    val id: Int,
    override val type: ShipmentType.ServicePoint,
    val name: String,
    val label: String,
    val city: City,
    val address: String,
    val phone: String,
    var worktime: String,
    var latLng: LatLng?
) : ShipmentMethodValue {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServicePoint> {
            override fun createFromParcel(parcel: Parcel): ServicePoint {
                // Reads must mirror writeToParcel field by field. The !! calls throw if the type
                // or a non-null string comes back null, while latLng is read without !! and may
                // stay null.
                return ServicePoint(
                    parcel.readInt(),
                    parcel.readParcelable(ServicePoint::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    City.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(ServicePoint::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<ServicePoint?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeParcelable(type, flags)
        dest.writeString(name)
        dest.writeString(label)
        // Written inline without a class marker, so it must be read back with City.CREATOR rather
        // than readParcelable.
        city.writeToParcel(dest, flags)
        dest.writeString(address)
        dest.writeString(phone)
        dest.writeString(worktime)
        dest.writeParcelable(latLng, flags)
    }

}
