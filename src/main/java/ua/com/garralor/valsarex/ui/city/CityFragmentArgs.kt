/*
 * Carries the two required arguments of the city screen, a CityMode and a Screen, to and from an
 * Android Bundle under the keys "mode" and "from". toBundle writes each value as Parcelable or
 * Serializable, whichever interface its declared class implements, and fromBundle reads them back
 * under the same keys.
 */
package ua.com.garralor.valsarex.ui.city

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.com.garralor.valsarex.analytic.Screen

public data class CityFragmentArgs(
  public val mode: CityMode,
  public val from: Screen,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is chosen from the declared class, not from the runtime value; CityMode
    // implements Parcelable, so the first branch is taken.
    if (Parcelable::class.java.isAssignableFrom(CityMode::class.java)) {
      result.putParcelable("mode", this.mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CityMode::class.java)) {
      result.putSerializable("mode", this.mode as Serializable)
    } else {
      throw UnsupportedOperationException("${CityMode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
      result.putParcelable("from", this.from as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
      result.putSerializable("from", this.from as Serializable)
    } else {
      throw UnsupportedOperationException("${Screen::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CityFragmentArgs {
      // The class loader is set before any read so that parcelled custom types can be rebuilt, and
      // a missing key fails before any value is read.
      if (!bundle.also { it.setClassLoader(CityFragmentArgs::class.java.classLoader) }.containsKey("mode")) {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      val mode: CityMode?
      if (!Parcelable::class.java.isAssignableFrom(CityMode::class.java) &&
          !Serializable::class.java.isAssignableFrom(CityMode::class.java)) {
        throw UnsupportedOperationException("${CityMode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      } else {
        // A value under "mode" that is not a CityMode makes this cast throw ClassCastException,
        // and a stored null is rejected just below.
        mode = bundle.get("mode") as CityMode?
        if (mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
        }
      }
      if (!bundle.containsKey("from")) {
        throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
      }
      val from: Screen?
      if (!Parcelable::class.java.isAssignableFrom(Screen::class.java) &&
          !Serializable::class.java.isAssignableFrom(Screen::class.java)) {
        throw UnsupportedOperationException("${Screen::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      } else {
        // The same checks as for mode apply, so a missing key, a null or a wrong type all throw,
        // and the returned args always hold two non-null values.
        from = bundle.get("from") as Screen?
        if (from == null) {
          throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
        }
      }
      return CityFragmentArgs(mode, from)
    }
  }
}
