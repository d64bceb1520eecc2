/*
 * Rebuilds the navigation arguments for the address-creation screen from a Bundle. The arguments
 * are resultCode, deliveryType and address, and resultCode and deliveryType are required. A
 * missing or null required argument throws IllegalArgumentException. An argument type that cannot
 * be stored in a Bundle throws UnsupportedOperationException.
 */
package ua.com.garralor.valsarex.ui.address.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.DeliveryType

data class CreateAddressFragmentArgs(
    val resultCode: String,
    val deliveryType: DeliveryType.Courrier,
    val address: Address?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateAddressFragmentArgs {
            // The class loader is set before any value is read, so that Parcelable values in the
            // bundle can be unmarshalled with this app's classes.
            bundle.setClassLoader(CreateAddressFragmentArgs::class.java.classLoader)
            val __resultCode: String?
            if (bundle.containsKey("resultCode")) {
                __resultCode = bundle.getString("resultCode")
                // A key that is present but holds null is rejected the same way as an absent key,
                // because the property is non-null.
                if (__resultCode == null) {
                    throw IllegalArgumentException("Argument \"resultCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultCode\" is missing and does not have an android:defaultValue")
            }
            val __deliveryType: DeliveryType.Courrier?
            if (bundle.containsKey("deliveryType")) {
                // This reflective check runs before the read, so a type that is neither Parcelable
                // nor Serializable fails with a clear message instead of a cast error.
                if (Parcelable::class.java.isAssignableFrom(DeliveryType.Courrier::class.java)
                    || Serializable::class.java.isAssignableFrom(DeliveryType.Courrier::class.java)) {
                    __deliveryType = bundle.get("deliveryType") as DeliveryType.Courrier?
                } else {
                    throw UnsupportedOperationException(DeliveryType.Courrier::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__deliveryType == null) {
                    throw IllegalArgumentException("Argument \"deliveryType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deliveryType\" is missing and does not have an android:defaultValue")
            }
            // The address is optional: it stays null when the key is absent, and a present key
            // holding null also gives null without an error.
            var __address : Address? = null
            if (bundle.containsKey("address")) {
                if (Parcelable::class.java.isAssignableFrom(Address::class.java)
                    || Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    __address = bundle.get("address") as Address?
                } else {
                    throw UnsupportedOperationException(Address::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            return CreateAddressFragmentArgs(__resultCode, __deliveryType, __address)
        }
    }
}
