/*
 * Wraps a home shipment type with a display name and icon, as a parcelable value.
 */
package ua.com.garralor.valsarex.ui.address

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ua.com.garralor.valsarex.repo.checkout.ShipmentType

@Keep
@Parcelize
data class AddressShipmentModel(
    val type: ShipmentType.Home,
    val name: String,
    @DrawableRes val iconId: Int,
) : Parcelable {

    /**
     * Returning the name makes the object show as its label wherever it is turned into text.
     */
    override fun toString() = name

}
