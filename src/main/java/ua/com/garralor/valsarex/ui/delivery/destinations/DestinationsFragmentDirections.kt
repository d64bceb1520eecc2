/*
 * Builds the navigation action toward the destinations map. It packs the result code into a Bundle
 * under the "resultCode" key.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.R

public abstract class DestinationsFragmentDirections private constructor() {
  public data class ToDestinationsMap(
    private val resultCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toDestinationsMap

    /**
     * A fresh Bundle is built on every read; none is cached.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("resultCode", this.resultCode)
        return result
      }
  }

  public companion object {
    public fun toDestinationsMap(resultCode: String): NavDirections =
        ToDestinationsMap(resultCode)
  }
}
