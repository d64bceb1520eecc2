/*
 * Navigation directions for the destinations map screen: each function forwards its arguments
 * unchanged to DestinationsGraphDirections, so its targets are that graph's actions.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations

import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.DestinationsGraphDirections
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

class DestinationsMapFragmentDirections private constructor() {
  companion object {
    /**
     * A null result code is passed through as is, not replaced with a default.
     */
    fun toSelectCity(
      resultCode: String?,
      fromScreen: Screen,
      fromElement: Element
    ): NavDirections = DestinationsGraphDirections.toSelectCity(
      resultCode,
      fromScreen,
      fromElement
    )

    fun toContainer(): NavDirections = DestinationsGraphDirections.toContainer()
  }
}
