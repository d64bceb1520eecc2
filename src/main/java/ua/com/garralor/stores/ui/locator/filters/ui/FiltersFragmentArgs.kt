package ua.com.garralor.stores.ui.locator.filters.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ua.tortevio.core.fragment.RequestKey
import ua.com.garralor.stores.ui.locator.filters.FiltersArgs

/**
 * The filters screen's navigation arguments, read from the bundle StoreMapFragmentDirections.ToFilters writes.
 */
public data class FiltersFragmentArgs(
  public val requestKey: RequestKey,
  public val filters: FiltersArgs,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("requestKey", this.requestKey as Parcelable)
    result.putParcelable("filters", this.filters as Parcelable)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): FiltersFragmentArgs {
      bundle.setClassLoader(FiltersFragmentArgs::class.java.classLoader)
      // Both arguments are required: a missing one throws, as the generated args do.
      val requestKey = bundle.getParcelable<RequestKey>("requestKey")
        ?: throw IllegalArgumentException("Argument \"requestKey\" is missing and does not have an android:defaultValue")
      val filters = bundle.getParcelable<FiltersArgs>("filters")
        ?: throw IllegalArgumentException("Argument \"filters\" is missing and does not have an android:defaultValue")
      return FiltersFragmentArgs(requestKey, filters)
    }
  }
}
