/*
 * Rebuilds the edit-address screen's arguments from a Bundle. fromBundle reads each key on its
 * own, substitutes a default when a key is absent, and returns both values as an immutable data
 * class.
 */
package ua.com.garralor.valsarex.ui.address.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.com.garralor.valsarex.repo.checkout.ShipmentType

data class EditAddressFragmentArgs(
    val addressId: Int,
    val shipmentType: ShipmentType.Home?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAddressFragmentArgs {
            val __addressId: Int
            // The class loader is set before any read so that a parcelled shipmentType can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(EditAddressFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("addressId")) {
                __addressId = bundle.getInt("addressId")
            } else {
                // Without the key, addressId falls back to -1.
                __addressId = -1
            }
            val __shipmentType : ShipmentType.Home?
            if (bundle.containsKey("shipmentType")) {
                // Reading via bundle.get needs a Parcelable or Serializable type; any other type
                // throws instead of a cast.
                if (Parcelable::class.java.isAssignableFrom(ShipmentType.Home::class.java) ||
                    Serializable::class.java.isAssignableFrom(ShipmentType.Home::class.java)) {
                    // The cast is nullable, so a key that is present but holds null yields null
                    // instead of throwing.
                    __shipmentType = bundle.get("shipmentType") as ShipmentType.Home?
                } else {
                    throw UnsupportedOperationException(ShipmentType.Home::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum.")
                }
            } else {
                // An absent shipmentType gives null, the same result as an explicit null value.
                __shipmentType = null
            }
            return EditAddressFragmentArgs(__addressId, __shipmentType)
        }
    }
}
