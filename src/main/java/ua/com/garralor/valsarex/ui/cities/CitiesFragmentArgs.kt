/*
 * Carries the three navigation arguments for the cities screen and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "resultCode", "fromScreen" and "fromElement". The
 * two to-methods write each field, and they choose Parcelable or Serializable storage for Screen
 * and Element by checking those classes at runtime. The two from-methods read the same keys back
 * and rebuild the object, so a key renamed in one method must be renamed in all four. When
 * reading, every key is required and a missing one throws IllegalArgumentException; resultCode is
 * the only value allowed to be null.
 */
package ua.com.garralor.valsarex.ui.cities

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

data class CitiesFragmentArgs(
  val resultCode: String?,
  val fromScreen: Screen,
  val fromElement: Element
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // resultCode is written even when null, so its key is still present and fromBundle treats it
    // as a null value rather than a missing argument.
    result.putString("resultCode", this.resultCode)
    // The branch depends on Screen's class, not on the value. If Screen implements Parcelable it
    // is stored that way; otherwise, if it is Serializable (as every Java enum is), it is stored
    // as Serializable. If neither holds, the call throws UnsupportedOperationException and no
    // bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
      result.putParcelable("fromScreen", this.fromScreen as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
      result.putSerializable("fromScreen", this.fromScreen as Serializable)
    } else {
      throw UnsupportedOperationException(Screen::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    // Element goes through the same class check, and both fields must pass it for toBundle to
    // return.
    if (Parcelable::class.java.isAssignableFrom(Element::class.java)) {
      result.putParcelable("fromElement", this.fromElement as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Element::class.java)) {
      result.putSerializable("fromElement", this.fromElement as Serializable)
    } else {
      throw UnsupportedOperationException(Element::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  /**
   * Writes the same keys with the same type checks as toBundle, so a handle built here can be read
   * back by fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("resultCode", this.resultCode)
    if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
      result.set("fromScreen", this.fromScreen as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
      result.set("fromScreen", this.fromScreen as Serializable)
    } else {
      throw UnsupportedOperationException(Screen::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(Element::class.java)) {
      result.set("fromElement", this.fromElement as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Element::class.java)) {
      result.set("fromElement", this.fromElement as Serializable)
    } else {
      throw UnsupportedOperationException(Element::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CitiesFragmentArgs {
      // The bundle's class loader is set to this class's loader before any read, so Parcelable or
      // Serializable values of app types can be unmarshalled when bundle.get runs.
      bundle.setClassLoader(CitiesFragmentArgs::class.java.getClassLoader())
      val __resultCode : String?
      if (bundle.containsKey("resultCode")) {
        __resultCode = bundle.getString("resultCode")
      } else {
        throw IllegalArgumentException("Required argument \"resultCode\" is missing and does not have an android:defaultValue")
      }
      val __fromScreen : Screen?
      if (bundle.containsKey("fromScreen")) {
        // The cast below takes whatever object is stored under the key; a value of another type
        // fails with ClassCastException rather than IllegalArgumentException.
        if (Parcelable::class.java.isAssignableFrom(Screen::class.java) ||
            Serializable::class.java.isAssignableFrom(Screen::class.java)) {
          __fromScreen = bundle.get("fromScreen") as Screen?
        } else {
          throw UnsupportedOperationException(Screen::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromScreen\" is missing and does not have an android:defaultValue")
      }
      // A present key holding null is rejected because the constructor needs a non-null Screen.
      // For example, a bundle with fromScreen mapped to null passes containsKey and then throws
      // here.
      if (__fromScreen == null) {
        throw IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.")
      }
      val __fromElement : Element?
      if (bundle.containsKey("fromElement")) {
        if (Parcelable::class.java.isAssignableFrom(Element::class.java) ||
            Serializable::class.java.isAssignableFrom(Element::class.java)) {
          __fromElement = bundle.get("fromElement") as Element?
        } else {
          throw UnsupportedOperationException(Element::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromElement\" is missing and does not have an android:defaultValue")
      }
      // The same null rule applies to fromElement, since the constructor needs a non-null Element.
      if (__fromElement == null) {
        throw IllegalArgumentException("Argument \"fromElement\" is marked as non-null but was passed a null value.")
      }
      // This line is reached only when all three keys exist and both Screen and Element values are
      // non-null.
      return CitiesFragmentArgs(__resultCode, __fromScreen, __fromElement)
    }

    /**
     * Reads the same keys with contains and the get operator. Unlike fromBundle it sets no class
     * loader, and the missing-key and null checks follow the same order.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CitiesFragmentArgs {
      val __resultCode : String?
      if (savedStateHandle.contains("resultCode")) {
        __resultCode = savedStateHandle["resultCode"]
      } else {
        throw IllegalArgumentException("Required argument \"resultCode\" is missing and does not have an android:defaultValue")
      }
      val __fromScreen : Screen?
      if (savedStateHandle.contains("fromScreen")) {
        if (Parcelable::class.java.isAssignableFrom(Screen::class.java) ||
            Serializable::class.java.isAssignableFrom(Screen::class.java)) {
          __fromScreen = savedStateHandle["fromScreen"]
        } else {
          throw UnsupportedOperationException(Screen::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromScreen\" is missing and does not have an android:defaultValue")
      }
      if (__fromScreen == null) {
        throw IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value")
      }
      val __fromElement : Element?
      if (savedStateHandle.contains("fromElement")) {
        if (Parcelable::class.java.isAssignableFrom(Element::class.java) ||
            Serializable::class.java.isAssignableFrom(Element::class.java)) {
          __fromElement = savedStateHandle["fromElement"]
        } else {
          throw UnsupportedOperationException(Element::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromElement\" is missing and does not have an android:defaultValue")
      }
      if (__fromElement == null) {
        throw IllegalArgumentException("Argument \"fromElement\" is marked as non-null but was passed a null value")
      }
      return CitiesFragmentArgs(__resultCode, __fromScreen, __fromElement)
    }
  }
}
