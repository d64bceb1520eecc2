/*
 * Navigation directions for the delivery stores screen: each function forwards its arguments
 * unchanged to ContainerNavGraphDirections, so both targets are reached as actions of that graph.
 */
package ua.com.garralor.valsarex.ui.delivery

import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

class DeliveryStoresFragmentDirections private constructor() {
  companion object {
    fun toSelectCity(
      resultCode: String?,
      fromScreen: Screen,
      fromElement: Element
    ): NavDirections = ContainerNavGraphDirections.toSelectCity(
      resultCode,
      fromScreen,
      fromElement
    )

    fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()
  }
}
