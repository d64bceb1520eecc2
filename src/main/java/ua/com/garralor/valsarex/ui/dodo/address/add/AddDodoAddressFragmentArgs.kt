/*
 * Carries the one required shopId navigation argument for the add-address screen and moves it in
 * and out of a Bundle. toBundle writes it under the "shopId" key and fromBundle reads the same
 * key, so both sides must keep that key in step.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.com.garralor.common.di.provider.ShopId

public data class AddDodoAddressFragmentArgs(
    public val shopId: ShopId
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at ShopId's class, not the value, so each call takes the same branch; if
        // ShopId is neither Parcelable nor Serializable, every call throws.
        if (Parcelable::class.java.isAssignableFrom(ShopId::class.java)) {
            result.putParcelable("shopId", this.shopId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShopId::class.java)) {
            result.putSerializable("shopId", this.shopId as Serializable)
        } else {
            throw UnsupportedOperationException("${ShopId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AddDodoAddressFragmentArgs {
            // The class loader is set before reading so the stored value can be rebuilt as ShopId.
            bundle.classLoader = AddDodoAddressFragmentArgs::class.java.classLoader
            val __shopId : ShopId?
            if (bundle.containsKey("shopId")) {
                if (Parcelable::class.java.isAssignableFrom(ShopId::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShopId::class.java)) {
                    __shopId = bundle.get("shopId") as ShopId?
                } else {
                    throw UnsupportedOperationException("${ShopId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, so shopId
                // is never null.
                if (__shopId == null) {
                    throw IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
            }
            return AddDodoAddressFragmentArgs(__shopId)
        }
    }
}
