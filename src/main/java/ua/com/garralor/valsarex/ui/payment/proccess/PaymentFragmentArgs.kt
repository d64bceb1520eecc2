/*
 * Carries the single required navigation argument "value", of type PaymentArgs, and converts it to
 * and from a Bundle or SavedStateHandle under that key. Writing stores it as Parcelable if
 * PaymentArgs implements Parcelable, otherwise as Serializable, and throws if it implements
 * neither. Reading accepts either form, then throws IllegalArgumentException when the key is
 * absent or maps to null. Because this is a data class, passing the result of toBundle to
 * fromBundle gives back an equal instance.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class PaymentFragmentArgs(
  public val `value`: PaymentArgs
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is made on the declared class PaymentArgs, not on the runtime value, so every
    // instance takes the same branch. Parcelable is checked first, so a type implementing both
    // interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PaymentArgs::class.java)) {
      result.putParcelable("value", this.`value` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentArgs::class.java)) {
      result.putSerializable("value", this.`value` as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same Parcelable-then-Serializable order as toBundle, but writes into a new
   * SavedStateHandle with set.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PaymentArgs::class.java)) {
      result.set("value", this.`value` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentArgs::class.java)) {
      result.set("value", this.`value` as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
      // The class loader is set before reading so that unparcelling a PaymentArgs can resolve the
      // app's own classes.
      bundle.setClassLoader(PaymentFragmentArgs::class.java.classLoader)
      val __value : PaymentArgs?
      if (bundle.containsKey("value")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentArgs::class.java)) {
          // Bundle.get is untyped, so another kind of object stored under "value" fails this cast
          // with ClassCastException.
          __value = bundle.get("value") as PaymentArgs?
        } else {
          throw UnsupportedOperationException(PaymentArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, so the constructor always
        // receives a non-null PaymentArgs.
        if (__value == null) {
          throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
      }
      return PaymentFragmentArgs(__value)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentFragmentArgs {
      // No class loader step is needed here, because the value is read from the handle with get.
      val __value : PaymentArgs?
      if (savedStateHandle.contains("value")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentArgs::class.java)) {
          __value = savedStateHandle.get<PaymentArgs?>("value")
        } else {
          throw UnsupportedOperationException(PaymentArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__value == null) {
          throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
      }
      return PaymentFragmentArgs(__value)
    }
  }
}
