/*
 * Offers the destinations graph's two outgoing actions by forwarding each call, with arguments
 * unchanged, to ValsarexCheckoutNavGraphDirections. For the same input, both classes therefore
 * return identical NavDirections.
 */
package ua.com.garralor.valsarex

import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

class DestinationsGraphDirections private constructor() {
  companion object {
    public fun toSelectCity(
      resultCode: String?,
      fromScreen: Screen,
      fromElement: Element,
    ): NavDirections = ValsarexCheckoutNavGraphDirections.toSelectCity(resultCode,
        fromScreen, fromElement)

    public fun toContainer(): NavDirections = ValsarexCheckoutNavGraphDirections.toContainer()
  }
}
