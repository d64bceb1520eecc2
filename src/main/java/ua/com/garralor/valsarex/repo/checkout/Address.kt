package ua.com.garralor.valsarex.repo.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.garralor.valsarex.repo.city.City

/**
 * A delivery address of the user's address book; only courier ([ShipmentType.Home]) types have
 * one. Ids below zero were never saved on the server.
 */
@Parcelize
data class Address(
    val id: Int,
    override val type: ShipmentType.Home,
    val city: City,
    val street: Street,
    val house: String,
    val apartment: String?,
    val latLng: LatLng?,
    val phone: String?,
    val courrierComment: String?,
    val default: Boolean,
) : ShipmentMethodValue {

    @Parcelize
    data class Street(val id: Int, val name: String) : Parcelable

    @Parcelize
    data class LatLng(val lat: String?, val lng: String?) : Parcelable

    companion object {
        const val STREET_HOUSE_JOIN = ", "

        /** "Main" and house "5" give "Main, 5"; no house gives just "Main". */
        fun joinToString(street: String, house: String?): String =
            street + house.takeUnless { it.isNullOrEmpty() }?.let { STREET_HOUSE_JOIN + it }.orEmpty()
    }
}
