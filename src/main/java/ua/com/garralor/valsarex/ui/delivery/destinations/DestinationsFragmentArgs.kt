/*
 * Rebuilds the destinations screen's navigation arguments from a Bundle. Both "resultCode" and
 * "resolver" are required, and both must be non-null. A missing or null entry throws
 * IllegalArgumentException, since no default is applied.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ua.com.garralor.valsarex.ui.delivery.destinations.resolver.DestinationsResolver
import java.io.Serializable

public data class DestinationsFragmentArgs(
  public val resultCode: String,
  public val resolver: DestinationsResolver,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DestinationsFragmentArgs {
      // The class loader is set first so that a resolver stored as an app-defined Parcelable or
      // Serializable can be read back out of the bundle.
      bundle.setClassLoader(DestinationsFragmentArgs::class.java.classLoader)
      val __resultCode : String?
      if (bundle.containsKey("resultCode")) {
        __resultCode = bundle.getString("resultCode")
        if (__resultCode == null) {
          throw IllegalArgumentException("Argument \"resultCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultCode\" is missing and does not have an android:defaultValue")
      }
      val __resolver : DestinationsResolver?
      if (bundle.containsKey("resolver")) {
        // The check looks at the declared class, not at the stored value. It therefore either
        // always passes or always throws UnsupportedOperationException, whatever the bundle holds.
        if (Parcelable::class.java.isAssignableFrom(DestinationsResolver::class.java) ||
            Serializable::class.java.isAssignableFrom(DestinationsResolver::class.java)) {
          __resolver = bundle.get("resolver") as DestinationsResolver?
        } else {
          throw UnsupportedOperationException(DestinationsResolver::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__resolver == null) {
          throw IllegalArgumentException("Argument \"resolver\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resolver\" is missing and does not have an android:defaultValue")
      }
      return DestinationsFragmentArgs(__resultCode, __resolver)
    }
  }
}
