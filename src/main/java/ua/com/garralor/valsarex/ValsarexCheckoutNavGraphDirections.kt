/*
 * Forwards both checkout-graph actions, with arguments unchanged, to ContainerNavGraphDirections.
 * DestinationsGraphDirections in turn forwards here, so all three classes return the same
 * NavDirections for the same input.
 */
package ua.com.garralor.valsarex

import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

class ValsarexCheckoutNavGraphDirections private constructor() {
  companion object {
    public fun toSelectCity(
      resultCode: String?,
      fromScreen: Screen,
      fromElement: Element,
    ): NavDirections = ContainerNavGraphDirections.toSelectCity(resultCode, fromScreen,
        fromElement)

    public fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()
  }
}
