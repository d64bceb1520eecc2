/*
 * Holds the two required credit screen arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "resultCode" and "args". Writing checks at runtime whether
 * CreditArgs is Parcelable or Serializable and stores the value in that form; reading accepts
 * either form. Both readers require each key to be present with a non-null value and otherwise
 * throw IllegalArgumentException.
 */
package ua.com.garralor.valsarex.ui.credit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.com.garralor.valsarex.ui.credit.model.CreditArgs

data class CreditFragmentArgs(
  val resultCode: String,
  val args: CreditArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("resultCode", this.resultCode)
    // The check is made on the class, not on the instance, and Parcelable is tested first, so a
    // type implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CreditArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      // Reached only when CreditArgs implements neither interface, so every call fails the same
      // way.
      throw UnsupportedOperationException(CreditArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("resultCode", this.resultCode)
    if (Parcelable::class.java.isAssignableFrom(CreditArgs::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditArgs::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(CreditArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditFragmentArgs {
      // The class loader is set so the bundle can unparcel CreditArgs, which is a class of this
      // app.
      bundle.classLoader = CreditFragmentArgs::class.java.classLoader
      val __resultCode : String?
      if (bundle.containsKey("resultCode")) {
        __resultCode = bundle.getString("resultCode")
        if (__resultCode == null) {
          throw IllegalArgumentException("Argument \"resultCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultCode\" is missing and does not have an android:defaultValue")
      }
      val __args : CreditArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(CreditArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditArgs::class.java)) {
          // bundle.get returns either stored form, so one cast covers both Parcelable and
          // Serializable values.
          __args = bundle.get("args") as CreditArgs?
        } else {
          throw UnsupportedOperationException(CreditArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return CreditFragmentArgs(__resultCode, __args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditFragmentArgs {
      val __resultCode : String?
      if (savedStateHandle.contains("resultCode")) {
        __resultCode = savedStateHandle["resultCode"]
        if (__resultCode == null) {
          throw IllegalArgumentException("Argument \"resultCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultCode\" is missing and does not have an android:defaultValue")
      }
      val __args : CreditArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(CreditArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditArgs::class.java)) {
          // The value is typed as CreditArgs? from the declared variable, so a null is caught by
          // the check below.
          __args = savedStateHandle["args"]
        } else {
          throw UnsupportedOperationException(CreditArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return CreditFragmentArgs(__resultCode, __args)
    }
  }
}
