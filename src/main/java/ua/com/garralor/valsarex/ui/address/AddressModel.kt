/*
 * Holds one saved delivery address for the UI as a parcelable value, with separate city, street,
 * house and apartment parts, display strings, and the repository Address.
 */
package ua.com.garralor.valsarex.ui.address

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.ui.city.CityModel

@Keep
@Parcelize
data class AddressModel(
    val id: Int,
    val city: CityModel,
    val street: StreetModel,
    val house: String,
    val apartment: String?,
    val deliveryType: AddressShipmentModel,
    val phone: String,
    val fullAddressName: String,
    val address: String,
    val default: Boolean,
    val data: Address,
) : Parcelable
