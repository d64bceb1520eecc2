/*
 * Converts between a navigation Bundle and a typed holder for one non-null CheckoutOrders value
 * stored under the key "orders". fromBundle reads that key and toBundle writes it back under the
 * same key. Both directions check at runtime whether CheckoutOrders is Parcelable or Serializable,
 * and they throw UnsupportedOperationException if it is neither. fromBundle also throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package ua.com.garralor.valsarex.ui.checkout.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CheckoutOrdersFragmentArgs(
    val orders: CheckoutOrders
) : NavArgs {

    companion object {

        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): CheckoutOrdersFragmentArgs? {
            // The class loader is set before the bundle is read so that the bundle can rebuild
            // CheckoutOrders from its parcelled form.
            if (bundle.also { it.setClassLoader(CheckoutOrdersFragmentArgs::class.java.classLoader) }.containsKey("orders")
            ) {
                // The interface check runs only after the key is found, so a missing key is always
                // reported first.
                if (Parcelable::class.java.isAssignableFrom(CheckoutOrders::class.java) ||
                    Serializable::class.java.isAssignableFrom(CheckoutOrders::class.java)
                ) {
                    val orders = bundle.get("orders") as CheckoutOrders?
                    if (orders != null) {
                        return CheckoutOrdersFragmentArgs(orders)
                    } else {
                        throw IllegalArgumentException("Argument \"orders\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        CheckoutOrders::class.java.name
                                + " must implement Parcelable or Serializable or must be an"
                                + " Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"orders\" is missing and does not have an android:defaultValue")
            }
            return null
        }
    }

    fun toBundle(): Bundle? {
        val __result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CheckoutOrders::class.java)) {
            __result.putParcelable("orders", this.orders as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CheckoutOrders::class.java)) {
            __result.putSerializable("orders", this.orders as Serializable)
        } else {
            throw UnsupportedOperationException(
                CheckoutOrders::class.java.name
                        + " must implement Parcelable or Serializable or must be an"
                        + " Enum."
            )
            return null
        }
        return __result
    }
}
