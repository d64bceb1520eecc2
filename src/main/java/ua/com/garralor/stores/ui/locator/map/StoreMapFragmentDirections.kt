/*
 * Builds the navigation action from the store map to the filters screen, carrying a request key
 * and the current filters. toFilters creates a ToFilters, whose arguments getter packs both values
 * into a new Bundle each time it is read; equals and hashCode compare by those two values.
 */
package ua.com.garralor.stores.ui.locator.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.tortevio.core.fragment.RequestKey
import ua.com.garralor.stores.R
import ua.com.garralor.stores.ui.locator.filters.FiltersArgs

public class StoreMapFragmentDirections private constructor() {
  public class ToFilters(
    private val requestKey: RequestKey,
    private val filters: FiltersArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.toFilters

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable; the outcome depends only on the declared types, so it is the same on every
        // call.
        if (Parcelable::class.java.isAssignableFrom(RequestKey::class.java)) {
          result.putParcelable("requestKey", this.requestKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestKey::class.java)) {
          result.putSerializable("requestKey", this.requestKey as Serializable)
        } else {
          throw UnsupportedOperationException(RequestKey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FiltersArgs::class.java)) {
          result.putParcelable("filters", this.filters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FiltersArgs::class.java)) {
          result.putSerializable("filters", this.filters as Serializable)
        } else {
          throw UnsupportedOperationException(FiltersArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Compares exact runtime classes, so a subclass instance never equals a ToFilters.
      if (other?.javaClass != javaClass) return false

      other as ToFilters

      if (requestKey != other.requestKey) return false
      if (filters != other.filters) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = requestKey.hashCode()
      // Combines the two hashes with the usual multiplier 31, over the same fields that equals
      // compares.
      result = 31 * result + filters.hashCode()
      return result
    }

    public override fun toString(): String =
        "ToFilters(requestKey=$requestKey, filters=$filters)"
  }

  public companion object {
    public fun toFilters(requestKey: RequestKey, filters: FiltersArgs): NavDirections =
        ToFilters(requestKey, filters)
  }
}
