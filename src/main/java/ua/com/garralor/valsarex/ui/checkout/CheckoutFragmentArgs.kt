/*
 * Carries the single required cartId argument for the checkout screen. toBundle writes it under
 * the key "cartId", and fromBundle reads it back. fromBundle throws IllegalArgumentException when
 * the key is absent or when it is mapped to null. Equality and hashing depend on cartId alone.
 */
package ua.com.garralor.valsarex.ui.checkout

import android.os.Bundle
import androidx.navigation.NavArgs

class CheckoutFragmentArgs(val cartId: String) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cartId", this.cartId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
            // Sets the class loader so that values read from the bundle are resolved with this
            // class's loader.
            bundle.classLoader = CheckoutFragmentArgs::class.java.classLoader
            val __cartId : String?
            if (bundle.containsKey("cartId")) {
                __cartId = bundle.getString("cartId")
                // containsKey is not enough by itself: the key can be present but hold null, and
                // that case is rejected as well.
                if (__cartId == null) {
                    throw IllegalArgumentException("Argument \"cartId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cartId\" is missing and does not have an android:defaultValue")
            }
            return CheckoutFragmentArgs(__cartId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutFragmentArgs) return false
        if (cartId != other.cartId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // Starting from 0 makes the result 31 times the cartId hash, which stays consistent with
        // equals comparing cartId only.
        result = 31 * result + cartId.hashCode()
        return result
    }

    override fun toString(): String {
        return "CheckoutFragmentArgs(cartId=$cartId)"
    }
}
