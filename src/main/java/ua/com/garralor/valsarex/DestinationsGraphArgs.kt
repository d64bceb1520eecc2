/*
 * Holds the two required arguments of the destinations graph, a result code string and a
 * DestinationsResolver, and converts them to and from a Bundle or a SavedStateHandle. Writing and
 * reading both choose how to store the resolver by checking at runtime whether
 * DestinationsResolver implements Parcelable, then Serializable, and throw
 * UnsupportedOperationException if it implements neither. Reading rejects a missing key and a null
 * value alike with IllegalArgumentException. Both writers always store both keys, so either value
 * can be read back by the matching reader.
 */
package ua.com.garralor.valsarex

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.com.garralor.valsarex.ui.delivery.destinations.resolver.DestinationsResolver

/**
 * Both properties are non-null, so an instance can only exist once a result code and a resolver
 * are both known.
 */
public data class DestinationsGraphArgs(
  public val resultCode: String,
  public val resolver: DestinationsResolver,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("resultCode", this.resultCode)
    // The check runs against the declared type, not the runtime object, so every instance takes
    // the same branch: putParcelable if the type is Parcelable, otherwise putSerializable if it is
    // Serializable.
    if (Parcelable::class.java.isAssignableFrom(DestinationsResolver::class.java)) {
      result.putParcelable("resolver", this.resolver as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DestinationsResolver::class.java)) {
      result.putSerializable("resolver", this.resolver as Serializable)
    } else {
      throw UnsupportedOperationException(DestinationsResolver::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same type checks, so fromSavedStateHandle can read
   * back exactly what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("resultCode", this.resultCode)
    if (Parcelable::class.java.isAssignableFrom(DestinationsResolver::class.java)) {
      result.set("resolver", this.resolver as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DestinationsResolver::class.java)) {
      result.set("resolver", this.resolver as Serializable)
    } else {
      throw UnsupportedOperationException(DestinationsResolver::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DestinationsGraphArgs {
      // Setting the class loader lets the Bundle unmarshal app-defined Parcelable or Serializable
      // resolver classes, which the Bundle's default loader may fail to find.
      bundle.classLoader = DestinationsGraphArgs::class.java.classLoader
      val __resultCode : String?
      if (bundle.containsKey("resultCode")) {
        __resultCode = bundle.getString("resultCode")
        // A key that is present but maps to null, for example after putString("resultCode", null),
        // fails here rather than with the missing-key error below.
        if (__resultCode == null) {
          throw IllegalArgumentException("Argument \"resultCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultCode\" is missing and does not have an android:defaultValue")
      }
      val __resolver : DestinationsResolver?
      if (bundle.containsKey("resolver")) {
        if (Parcelable::class.java.isAssignableFrom(DestinationsResolver::class.java) ||
            Serializable::class.java.isAssignableFrom(DestinationsResolver::class.java)) {
          // Bundle.get returns the stored value untyped; casting to the nullable type lets the
          // null check below raise the argument error instead of a cast failure.
          __resolver = bundle.get("resolver") as DestinationsResolver?
          if (__resolver == null) {
            throw IllegalArgumentException("Argument \"resolver\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(DestinationsResolver::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resolver\" is missing and does not have an android:defaultValue")
      }
      return DestinationsGraphArgs(__resultCode, __resolver)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DestinationsGraphArgs {
      // Follows the same key order and checks as fromBundle; it differs only in reading through
      // SavedStateHandle, setting no class loader, and having no trailing period in the null-value
      // messages.
      val __resultCode : String?
      if (savedStateHandle.contains("resultCode")) {
        __resultCode = savedStateHandle["resultCode"]
        if (__resultCode == null) {
          throw IllegalArgumentException("Argument \"resultCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultCode\" is missing and does not have an android:defaultValue")
      }
      val __resolver : DestinationsResolver?
      if (savedStateHandle.contains("resolver")) {
        if (Parcelable::class.java.isAssignableFrom(DestinationsResolver::class.java) ||
            Serializable::class.java.isAssignableFrom(DestinationsResolver::class.java)) {
          // The indexed get takes its type from the declared variable, so the stored value is cast
          // to DestinationsResolver without a check at this point.
          __resolver = savedStateHandle["resolver"]
          if (__resolver == null) {
            throw IllegalArgumentException("Argument \"resolver\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(DestinationsResolver::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resolver\" is missing and does not have an android:defaultValue")
      }
      return DestinationsGraphArgs(__resultCode, __resolver)
    }
  }
}
