/*
 * Exposes the navigation actions of the cities screen by delegating to
 * ContainerNavGraphDirections. toSelectCity forwards its three arguments unchanged, and the
 * private constructor leaves only the companion functions usable.
 */
package ua.com.garralor.valsarex.ui.cities

import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

class CitiesFragmentDirections private constructor() {
  companion object {
    fun toSelectCity(
      resultCode: String?,
      fromScreen: Screen,
      fromElement: Element
    ): NavDirections = ContainerNavGraphDirections.toSelectCity(resultCode, fromScreen, fromElement)

    fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()
  }
}
