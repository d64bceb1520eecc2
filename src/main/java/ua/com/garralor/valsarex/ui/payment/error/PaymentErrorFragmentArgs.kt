/*
 * Carries the one required argument of the payment error screen, a PaymentErrorArgs stored under
 * the key "value", and moves it into and out of a Bundle or a SavedStateHandle. Both writers
 * choose Parcelable or Serializable storage by checking the class at runtime. The companion
 * readers use the same check. Reading fails when the key is absent or holds null, so a built
 * instance always has a value.
 */
package ua.com.garralor.valsarex.ui.payment.error

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PaymentErrorFragmentArgs(
  val `value`: PaymentErrorArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class that implements both is stored as
    // Parcelable; each cast matches the check that guards it.
    if (Parcelable::class.java.isAssignableFrom(PaymentErrorArgs::class.java)) {
      result.putParcelable("value", this.`value` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentErrorArgs::class.java)) {
      result.putSerializable("value", this.`value` as Serializable)
    } else {
      // Reached only if PaymentErrorArgs implements neither interface; no Bundle is returned then.
      throw UnsupportedOperationException(PaymentErrorArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same storage choice as toBundle, but writes into a new SavedStateHandle instead of
    // a Bundle.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PaymentErrorArgs::class.java)) {
      result.set("value", this.`value` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentErrorArgs::class.java)) {
      result.set("value", this.`value` as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentErrorArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentErrorFragmentArgs {
      // The class loader is set before get so that Parcelable values of app classes can be
      // unmarshalled from the Bundle.
      bundle.setClassLoader(PaymentErrorFragmentArgs::class.java.classLoader)
      val __value : PaymentErrorArgs?
      if (bundle.containsKey("value")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentErrorArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentErrorArgs::class.java)) {
          // The stored object is cast back to PaymentErrorArgs with no conversion; one check
          // covers both storage kinds.
          __value = bundle.get("value") as PaymentErrorArgs?
        } else {
          throw UnsupportedOperationException(PaymentErrorArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just as a missing key is, so the
        // non-null field is never given null.
        if (__value == null) {
          throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
      }
      return PaymentErrorFragmentArgs(__value)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PaymentErrorFragmentArgs {
      val __value : PaymentErrorArgs?
      if (savedStateHandle.contains("value")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentErrorArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentErrorArgs::class.java)) {
          __value = savedStateHandle.get<PaymentErrorArgs?>("value")
        } else {
          throw UnsupportedOperationException(PaymentErrorArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__value == null) {
          throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
      }
      return PaymentErrorFragmentArgs(__value)
    }
  }
}
