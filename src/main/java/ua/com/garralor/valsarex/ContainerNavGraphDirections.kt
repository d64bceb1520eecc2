/*
 * Builds navigation actions for the container graph: a plain action to the container destination
 * and a ToCity action that carries a city mode and an origin screen. ToCity packs both into its
 * argument Bundle only when the arguments are read, choosing Parcelable or Serializable by
 * checking each class at runtime. It also defines value equality, so two actions with the same
 * mode and screen compare equal and hash alike. toSelectCity maps an optional result code to a
 * city mode and then builds the same ToCity action.
 */
package ua.com.garralor.valsarex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.city.CityFragment
import ua.com.garralor.valsarex.ui.city.CityMode

public abstract class ContainerNavGraphDirections private constructor() {
  public companion object {
    public fun toCity(mode: CityMode, from: Screen): NavDirections = ToCity(mode, from)

    /**
     * To the city selection (CityFragment, of the two city screens the one built): with no
     * [resultCode] the pick becomes the user's city, else it answers under that code.
     */
    public fun toSelectCity(resultCode: String?, fromScreen: Screen, fromElement: Element): NavDirections =
      ToCity(resultCode?.let { CityMode.ForResult(CityFragment.RequestKey.copy(value = it), false) } ?: CityMode.SetMy, fromScreen)

    public fun toContainer(): NavDirections = ActionOnlyNavDirections(R.id.toContainer)
  }

  public class ToCity(
    private val mode: CityMode,
    private val from: Screen,
  ) : NavDirections {
    public override val actionId: Int = R.id.toCity

    /**
     * Builds a new Bundle on each read under the keys "mode" and "from"; if either type is neither
     * Parcelable nor Serializable, reading the arguments throws UnsupportedOperationException.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class != other::class) {
        return false
      }

      other as ToCity
      if (this.mode != other.mode) {
        return false
      }
      if (this.from != other.from) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // Combines both fields with the usual 31 multiplier, so actions that are equal under equals
      // also produce the same hash.
      var result = mode.hashCode()
      result = 31 * result + from.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ToCity(${"mode=$mode, from=$from"})"
    }
  }
}
