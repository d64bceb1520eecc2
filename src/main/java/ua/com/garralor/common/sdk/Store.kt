/*
 * Parcelable store record with identity, address, contact details and coordinates; location and
 * site are derived per instance and kept out of the parcel.
 */
package ua.com.garralor.common.sdk

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ua.com.garralor.cloudservices.geo.toLocation

@Keep
@Parcelize
data class Store(
    val id: Int,
    val type: StoreType?,
    val cityId: Int,
    val name: String,
    val code: String,
    val address: String,
    val scheme: String,
    var latLng: LatLng,
    val phone: String,
    var email: String = "",
    var worktime: String = "",
    var isSelected: Boolean = false,
) : Parcelable {

    /**
     * Computed from latLng on first access without synchronization, so a later latLng reassignment
     * is not reflected.
     */
    @IgnoredOnParcel
    val location by lazy(LazyThreadSafetyMode.NONE) { latLng.toLocation() }

    /**
     * Every store gets the same fixed links; not parceled, so it is rebuilt on each construction,
     * including unparceling.
     */
    @IgnoredOnParcel
    val site: Site = Site(
        base = "https://shop.example",
        promotions = "https://shop.example/ua?utm_source=android&utm_medium=apps"
    )
}
